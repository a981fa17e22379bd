// Stand-in for Minecraft 1.20.1's MapItemSavedData (host game): a map's centre and scale; a target
// decoration goes into the map stack's "Decorations" tag, under its name.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record MapItemSavedData(int x, int z, byte scale) {
    public static void m_77925_(ItemStack map, BlockPos target, String name, MapDecoration.Type type) {
        CompoundTag decoration = new CompoundTag();
        decoration.put("type", type.name());
        decoration.put("x", target.x());
        decoration.put("z", target.z());
        CompoundTag decorations = map.m_41784_().getCompound("Decorations");
        decorations.put(name, decoration);
        map.m_41784_().put("Decorations", decorations);
    }
}
