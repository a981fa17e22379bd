// Stand-in for Minecraft 1.20.1's BarrelBlock (host game).
package net.minecraft.world.level.block;

public class BarrelBlock extends Block {
    public BarrelBlock(Properties properties) {
        super(properties);
    }
}
