// Stand-in for Minecraft 1.20.1's BlockTags (host game).
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13106_ = new TagKey<>();
}
