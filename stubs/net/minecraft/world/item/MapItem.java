// Stand-in for Minecraft 1.20.1's MapItem (host game): a filled map, its id in the int tag "map".
package net.minecraft.world.item;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapItem extends Item {
    public MapItem(Properties properties) {
        super(properties);
    }

    public static ItemStack m_42886_(Level level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        ItemStack map = new ItemStack(Items.f_42573_);
        int id = level.maps.size();
        level.maps.put(id, new MapItemSavedData(x, z, scale));
        map.m_41784_().put("map", id);
        return map;
    }

    public static MapItemSavedData m_151128_(Integer id, Level level) {
        return level.maps.get(id);
    }
}
