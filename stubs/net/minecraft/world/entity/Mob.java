// Stand-in for Minecraft 1.20.1's Mob (host game): the host says whether it is a baby and which
// loot table it drops.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public boolean baby;
    public ResourceLocation lootTable;

    public Mob(Level level) {
        super(level);
    }

    public boolean m_6162_() {
        return baby;
    }

    public ResourceLocation m_5743_() {
        return lootTable;
    }
}
