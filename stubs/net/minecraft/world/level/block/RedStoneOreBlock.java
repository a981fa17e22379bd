// Stand-in for Minecraft 1.20.1's RedStoneOreBlock (host game).
package net.minecraft.world.level.block;

public class RedStoneOreBlock extends Block {
    public RedStoneOreBlock(Properties properties) {
        super(properties);
    }
}
