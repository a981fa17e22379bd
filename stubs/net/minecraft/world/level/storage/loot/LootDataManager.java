// Stand-in for Minecraft 1.20.1's LootDataManager (host game): no loot rolls; each table holds the
// stacks the host put in it, and an unknown id answers an empty table.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LootDataManager {
    public final Map<ResourceLocation, List<ItemStack>> tables = new HashMap<>();

    public LootTable m_278676_(ResourceLocation id) {
        return new LootTable(tables.getOrDefault(id, List.of()));
    }
}
