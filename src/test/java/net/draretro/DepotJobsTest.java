/*
 * Checks the jobs that rework what a depot holds, one profession at a time, with the default
 * config loaded once by VillagerScene. Each test builds a scene through work, which places the
 * villager at its job site and a depot above it filled slot by slot from the given stacks, then
 * runs one cycle; further World.work calls repeat the cycle on the same depot. The assertions read
 * damage, counts and slot contents straight from the depot, so the numbers show how much each job
 * changes per cycle and what it charges.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

/** Jobs done on what the depot holds, with the default config. */
class DepotJobsTest extends VillagerScene {
    /** The villager works once beside a depot, touching its job site, that holds the stacks. */
    void work(String profession, ItemStack... stacks) {
        // Slots are filled in argument order, so tests can name exact slots, such as slot 3, in
        // their assertions.
        scene(profession, stacks);
        World.work(villager);
    }

    int emeralds() {
        return count("minecraft:emerald");
    }

    @Test
    void toolsmithRepairsToolsForOneEmerald() {
        ItemStack pickaxe = World.damaged(Items.IRON_PICKAXE, 160);
        work("minecraft:toolsmith", pickaxe, emeralds(3));
        // 160 minus the 100 repaired per cycle leaves 60, and one of the three emeralds is spent.
        assertEquals(60, pickaxe.m_41773_());
        assertEquals(2, emeralds());
        World.work(villager);
        // The second cycle repairs only the remaining 60, stopping at zero rather than going below
        // it, and spends another emerald.
        assertEquals(0, pickaxe.m_41773_());
        assertEquals(1, emeralds());
    }

    @Test
    void weaponsmithRepairsSwordsAndTridents() {
        ItemStack sword = World.damaged(Items.IRON_SWORD, 50);
        ItemStack trident = World.damaged(Items.TRIDENT, 50);
        work("minecraft:weaponsmith", sword, trident, emeralds(2));
        // Two cycles with two emeralds are enough to bring both 50-damage items back to zero.
        World.work(villager);
        assertEquals(0, sword.m_41773_());
        assertEquals(0, trident.m_41773_());
    }

    @Test
    void armorerRepairsHeavyArmourNotLeather() {
        ItemStack iron = World.damaged(Items.IRON_CHESTPLATE, 50);
        ItemStack leather = World.damaged(Items.LEATHER_CHESTPLATE, 50);
        work("minecraft:armorer", iron, leather, emeralds(2));
        assertEquals(0, iron.m_41773_());
        // The armorer passes over the leather piece, while the leatherworker test below repairs it
        // and passes over iron.
        assertEquals(50, leather.m_41773_());
    }

    @Test
    void leatherworkerRepairsLeatherArmourAndTurnsRottenFleshIntoLeather() {
        ItemStack leather = World.damaged(Items.LEATHER_CHESTPLATE, 50);
        ItemStack iron = World.damaged(Items.IRON_CHESTPLATE, 50);
        work("minecraft:leatherworker", iron, leather, emeralds(2), new ItemStack(Items.f_42583_, 64));
        assertEquals(0, leather.m_41773_());
        assertEquals(50, iron.m_41773_());
        assertEquals(World.item("minecraft:leather"), depot.m_8020_(3).m_41720_());
        // The 64-stack placed in slot 3 comes back as 8 leather in the same slot.
        assertEquals(8, depot.m_8020_(3).m_41613_());
    }

    @Test
    void fletcherRepairsBowsAndCrossbows() {
        ItemStack bow = World.damaged(Items.BOW, 50);
        ItemStack crossbow = World.damaged(Items.CROSSBOW, 50);
        work("minecraft:fletcher", bow, crossbow, emeralds(2));
        World.work(villager);
        assertEquals(0, bow.m_41773_());
        assertEquals(0, crossbow.m_41773_());
    }

    @Test
    void librarianEnchantsABookWhereAnEmeraldIs() {
        work("minecraft:librarian", new ItemStack(Items.f_42517_), emeralds(1));
        assertEquals(Items.f_42690_, depot.m_8020_(0).m_41720_());
        // The new item must carry a non-empty StoredEnchantments list, not just be a different
        // item.
        assertFalse(((List<?>) depot.m_8020_(0).tag().get("StoredEnchantments")).isEmpty());

        work("minecraft:librarian", new ItemStack(Items.f_42517_, 3), emeralds(1));
        // From a stack of three only one is used: two stay in slot 0 and the result goes to slot
        // 2.
        assertEquals(2, depot.m_8020_(0).m_41613_());
        assertEquals(Items.f_42690_, depot.m_8020_(2).m_41720_());
    }

    @Test
    void masonProcessesFullStacksAndGivesTheRareOutputOnHighRolls() {
        work("minecraft:mason", World.stack("minecraft:cobblestone", 64), World.stack("minecraft:cobblestone", 63), emeralds(1));
        assertEquals(World.item("minecraft:gravel"), depot.m_8020_(0).m_41720_());
        // With the level's random at its highest, the 64 cobblestone become 48 gravel; the stack
        // of 63 is left as it was because it is not full, and no emerald is spent.
        assertEquals(48, depot.m_8020_(0).m_41613_());
        assertEquals(63, depot.m_8020_(1).m_41613_());
        assertEquals(World.item("minecraft:cobblestone"), depot.m_8020_(1).m_41720_());
        assertEquals(1, emeralds());

        // roll caps the random at the given value, so 90 picks the rare crystals and 89 the normal
        // shards, putting the threshold between them.
        assertSandBecomes(90, "minecraft:prismarine_crystals");
        assertSandBecomes(89, "minecraft:prismarine_shard");
    }

    void assertSandBecomes(int roll, String output) {
        ServerLevel level = World.level();
        // A fresh level keeps the replaced random to this one cycle; the villager stands at the
        // default site under the depot.
        level.f_46441_ = World.roll(roll);
        Container depot = World.depot(level, World.DEPOT, World.stack("minecraft:sand", 64));
        World.work(World.villager(level, "minecraft:mason"));
        assertEquals(World.item(output), depot.m_8020_(0).m_41720_());
    }

    @Test
    void withoutTheCostItemNothingIsRepaired() {
        ItemStack pickaxe = World.damaged(Items.IRON_PICKAXE, 150);
        work("minecraft:toolsmith", pickaxe, World.stack("minecraft:diamond", 5));
        // Diamonds are not the configured cost item, so the damage stays at 150.
        assertEquals(150, pickaxe.m_41773_());
    }

    @Test
    void severalDepotsEachActButOneEmeraldIsTaken() {
        ItemStack pickaxe = World.damaged(Items.IRON_PICKAXE, 150);
        ItemStack other = World.damaged(Items.IRON_PICKAXE, 150);
        // This second depot sits beside the job site rather than above it, so it touches the site
        // too.
        Container second = World.depot(level, World.SITE.m_7918_(0, 0, -1), other, emeralds(2));
        work("minecraft:toolsmith", pickaxe, emeralds(2));
        assertEquals(50, pickaxe.m_41773_());
        assertEquals(50, other.m_41773_());
        // Four emeralds were stocked across both depots and three remain, so repairing both
        // pickaxes cost a single emerald.
        assertEquals(3, emeralds() + World.count(second, World.item("minecraft:emerald")));
    }

    @Test
    void onlyDepotsTouchingTheJobSiteCount() {
        ItemStack above = World.damaged(Items.IRON_PICKAXE, 150);
        ItemStack diagonal = World.damaged(Items.IRON_PICKAXE, 150);
        ItemStack inOtherBlock = World.damaged(Items.IRON_PICKAXE, 150);
        World.depot(level, World.SITE.m_7918_(0, 2, 0), above, emeralds(2));
        World.depot(level, World.SITE.m_7918_(1, 1, 0), diagonal, emeralds(2));
        // The depot here is then replaced by a different block whose block entity is still the
        // same container, so only the block type can exclude it.
        Container other = World.depot(level, World.SITE.m_7918_(0, -1, 0), inOtherBlock, emeralds(2));
        level.setBlockAndUpdate(World.SITE.m_7918_(0, -1, 0), new Block(BlockBehaviour.Properties.m_284310_()) {
            @Override
            public BlockEntity m_142194_(BlockPos pos, BlockState state) {
                return (BlockEntity) other;
            }
        }.defaultBlockState());
        World.work(World.villager(level, "minecraft:toolsmith"));
        assertEquals(150, above.m_41773_());
        assertEquals(150, diagonal.m_41773_());
        // Neither the depot two above, the one touching only at an edge, nor the container under
        // another block counts, and nothing stands directly on the site, so nothing is repaired.
        assertEquals(150, inOtherBlock.m_41773_());
    }
}
