// Stand-in for Minecraft 1.20.1's Block (host game): its state, item form and name; a block that
// makes a block entity answers it from m_142194_.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    /**
     * Each block has one state with no properties, where Minecraft builds a state for every
     * combination of the block's properties.
     */
    private final BlockState defaultState = new BlockState(this);
    private Item item;

    public Block(Properties properties) {
        super(properties);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public void setItem(BlockItem item) {
        this.item = item;
    }

    @Override
    public Item m_5456_() {
        return item == null ? Items.AIR : item;
    }

    public String getDescriptionId() {
        ResourceLocation id = Registry.of(Registries.f_256747_).getKey(this);
        return "block." + id.namespace() + "." + id.path();
    }

    public MutableComponent m_49954_() {
        return Component.m_237115_(getDescriptionId());
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return null;
    }
}
