// Stand-in for Minecraft 1.20.1's VillagerData (host game).
package net.minecraft.world.entity.npc;

public record VillagerData(VillagerProfession profession) {
    public VillagerProfession m_35571_() {
        return profession;
    }
}
