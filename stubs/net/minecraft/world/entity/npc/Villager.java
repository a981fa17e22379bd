// Stand-in for Minecraft 1.20.1's Villager (host game): its profession and 8-slot inventory.
package net.minecraft.world.entity.npc;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Villager data holds only the profession, not type or level.
 */
public class Villager extends Mob {
    private final VillagerData data;
    private final SimpleContainer inventory = new SimpleContainer(8);

    public Villager(Level level, VillagerProfession profession) {
        super(level);
        data = new VillagerData(profession);
    }

    public VillagerData m_7141_() {
        return data;
    }

    public SimpleContainer m_35311_() {
        return inventory;
    }
}
