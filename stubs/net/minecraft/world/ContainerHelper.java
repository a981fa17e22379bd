// Stand-in for Minecraft 1.20.1's ContainerHelper (host game): saves and loads the non-empty slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Writes slots as number-keyed compound entries, not Minecraft's Slot-tagged list.
 */
public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        CompoundTag slots = new CompoundTag();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_()) slots.put(String.valueOf(i), items.get(i).save());
        }
        tag.put("Items", slots);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        tag.getCompound("Items").forEach((slot, stack) -> items.set(Integer.parseInt(slot), ItemStack.of((CompoundTag) stack)));
    }
}
