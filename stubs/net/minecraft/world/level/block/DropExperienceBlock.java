// Stand-in for Minecraft 1.20.1's DropExperienceBlock (host game).
package net.minecraft.world.level.block;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(Properties properties) {
        super(properties);
    }
}
