/*
 * Shared base for the job tests: the mod loads once per class, each test instance gets its own
 * level, and scene places a villager at the default site with a depot above it, keeping both in
 * fields that the helpers read.
 */
package net.draretro;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;

/** A villager beside its job site and a depot touching it, with the default config. */
abstract class VillagerScene {
    final ServerLevel level = World.level();
    Villager villager;
    Container depot;

    @BeforeAll
    static void load() throws Exception {
        World.load();
    }

    void scene(String profession, ItemStack... stacks) {
        villager = World.villager(level, profession);
        depot = World.depot(level, World.DEPOT, stacks);
    }

    static ItemStack emeralds(int count) {
        return World.stack("minecraft:emerald", count);
    }

    /**
     * Totals the item over every depot slot, so stacks split across slots add up.
     */
    int count(String item) {
        return World.count(depot, World.item(item));
    }
}
