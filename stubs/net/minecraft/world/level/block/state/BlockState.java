// Stand-in for Minecraft 1.20.1's BlockState (host game): a block in the world.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public Block m_60734_() {
        return block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.members.contains(block);
    }
}
