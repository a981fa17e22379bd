// Stand-in for Minecraft 1.20.1's Blocks (host game): the blocks the mod names and those the host
// builds worlds with, each registered with its block item.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_());
    /**
     * Water here is a plain block registered with its own block item, unlike Minecraft, where it
     * is a liquid block with no item of its own.
     */
    public static final Block f_49990_ = register("water", new Block(Properties.m_284310_()));
    public static final Block f_50041_ = register("white_wool", new Block(Properties.m_284310_()));
    public static final Block f_50042_ = register("orange_wool", new Block(Properties.m_284310_()));
    public static final Block f_50096_ = register("magenta_wool", new Block(Properties.m_284310_()));
    public static final Block f_50097_ = register("light_blue_wool", new Block(Properties.m_284310_()));
    public static final Block f_50098_ = register("yellow_wool", new Block(Properties.m_284310_()));
    public static final Block f_50099_ = register("lime_wool", new Block(Properties.m_284310_()));
    public static final Block f_50100_ = register("pink_wool", new Block(Properties.m_284310_()));
    public static final Block f_50101_ = register("gray_wool", new Block(Properties.m_284310_()));
    public static final Block f_50102_ = register("light_gray_wool", new Block(Properties.m_284310_()));
    public static final Block f_50103_ = register("cyan_wool", new Block(Properties.m_284310_()));
    public static final Block f_50104_ = register("purple_wool", new Block(Properties.m_284310_()));
    public static final Block f_50105_ = register("blue_wool", new Block(Properties.m_284310_()));
    public static final Block f_50106_ = register("brown_wool", new Block(Properties.m_284310_()));
    public static final Block f_50107_ = register("green_wool", new Block(Properties.m_284310_()));
    public static final Block f_50108_ = register("red_wool", new Block(Properties.m_284310_()));
    public static final Block f_50109_ = register("black_wool", new Block(Properties.m_284310_()));
    /**
     * Oak log is a plain block here, where Minecraft makes it a rotated pillar block with an axis
     * property.
     */
    public static final Block OAK_LOG = register("oak_log", new Block(Properties.m_284310_()));
    public static final Block REDSTONE_ORE = register("redstone_ore", new RedStoneOreBlock(Properties.m_284310_()));
    public static final Block SMITHING_TABLE = register("smithing_table", new Block(Properties.m_284310_()));
    public static final Block COMPOSTER = register("composter", new Block(Properties.m_284310_()));

    static {
        Registry.of(Registries.f_256747_).register(new ResourceLocation("air"), AIR);
        BlockTags.f_13106_.members.add(OAK_LOG);
    }

    private static Block register(String id, Block block) {
        Registry.of(Registries.f_256913_).register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
        return Registry.of(Registries.f_256747_).register(new ResourceLocation(id), block);
    }
}
