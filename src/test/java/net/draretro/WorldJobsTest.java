/*
 * Checks the jobs that act on the world around the villager, with the default config: shearing,
 * slaughter, farming, fishing, healing, mining, chopping and map drawing. Each test sets up the
 * level first, through its default block, loot tables, structure map or nearby mobs, then builds a
 * scene and runs one or two cycles. Results are read from the depot, from the mobs' state and from
 * the wear on the tool stocked in the depot.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

import org.junit.jupiter.api.Test;

/** Jobs done on the world around the villager, with the default config. */
class WorldJobsTest extends VillagerScene {
    <T extends Mob> T near(T mob) {
        // Two blocks east of the villager at its height, then added so the job can find it.
        mob.setPos(villager.m_20185_() + 2, villager.m_20186_(), villager.m_20189_());
        level.addFreshEntity(mob);
        return mob;
    }

    @Test
    void shepherdShearsEachSheepIntoTheDepot() {
        ItemStack shears = new ItemStack(Items.SHEARS);
        scene("minecraft:shepherd", shears, emeralds(2));
        Sheep white = near(new Sheep(level, DyeColor.WHITE));
        Sheep red = near(new Sheep(level, DyeColor.RED));
        World.work(villager);
        assertTrue(white.m_29875_() && red.m_29875_());
        assertEquals(1, count("minecraft:white_wool"));
        assertEquals(1, count("minecraft:red_wool"));
        // Each sheep adds one damage to the shears, while the whole cycle costs a single emerald.
        assertEquals(2, shears.m_41773_());
        assertEquals(1, count("minecraft:emerald"));
    }

    @Test
    void shearingNeedsAUsableToolTheCostItemAndRoom() {
        assertUnsheared(new ItemStack(Items.SHEARS));
        // Shears at damage 237 block the job even with an emerald in place.
        assertUnsheared(World.damaged(Items.SHEARS, 237), emeralds(1));
        assertUnsheared(emeralds(1));
        ItemStack[] full = new ItemStack[27];
        for (int i = 0; i < 27; i++) full[i] = World.stack("minecraft:stone", 64);
        full[0] = new ItemStack(Items.SHEARS);
        full[1] = emeralds(1);
        // With every other slot holding a full stack there is no room for wool, so nothing is
        // sheared and the emerald stays.
        assertUnsheared(full);
        assertEquals(1, count("minecraft:emerald"));
    }

    void assertUnsheared(ItemStack... stacks) {
        scene("minecraft:shepherd", stacks);
        Sheep sheep = near(new Sheep(level, DyeColor.WHITE));
        World.work(villager);
        assertFalse(sheep.m_29875_());
    }

    @Test
    void butcherSlicesAdultsIntoTheDepotButNeverBabies() {
        ResourceLocation cow = new ResourceLocation("entities/cow");
        // Any mob whose loot table is this id drops exactly two beef.
        level.m_7654_().m_278653_().tables.put(cow, List.of(World.stack("minecraft:beef", 2)));
        scene("minecraft:butcher", new ItemStack(Items.IRON_AXE), emeralds(2));
        near(new Mob(level)).lootTable = cow;
        Mob calf = near(new Mob(level));
        calf.lootTable = cow;
        calf.baby = true;
        World.work(villager);
        // Only the adult's two beef arrive; the calf with the same table adds nothing.
        assertEquals(2, count("minecraft:beef"));
        assertEquals(1, count("minecraft:emerald"));
    }

    @Test
    void farmerStoresCropsLeavingOneInEachSlot() {
        ItemStack hoe = new ItemStack(Items.IRON_HOE);
        scene("minecraft:farmer", hoe);
        villager.m_35311_().m_6836_(0, new ItemStack(Items.f_42405_, 10));
        villager.m_35311_().m_6836_(1, new ItemStack(Items.f_42619_, 1));
        villager.m_35311_().m_6836_(2, new ItemStack(Items.f_42620_, 5));
        World.work(villager);
        assertEquals(9, World.count(depot, Items.f_42405_));
        assertEquals(0, World.count(depot, Items.f_42619_));
        assertEquals(4, World.count(depot, Items.f_42620_));
        // All but one of each stack is stored, so 10 leaves 9 in the depot and a single item stays
        // put; the hoe takes one damage, and the job works with no emerald stocked.
        for (int i = 0; i < 3; i++) assertEquals(1, villager.m_35311_().m_8020_(i).m_41613_());
        assertEquals(1, hoe.m_41773_());
    }

    @Test
    void fishermanCatchesFromTheFishingTableOverWater() {
        level.defaultState = Blocks.f_49990_.defaultBlockState();
        level.m_7654_().m_278653_().tables.put(BuiltInLootTables.f_78720_, List.of(World.stack("minecraft:cod", 1)));
        ItemStack rod = World.damaged(Items.f_42523_, 60);
        scene("minecraft:fisherman", rod);
        World.work(villager);
        assertEquals(2, count("minecraft:cod"));
        // One cycle yields two cod from a table that drops one, and raises the rod's damage from
        // 60 to 63.
        assertEquals(63, rod.m_41773_());
    }

    @Test
    void clericHealsAHurtVillagerElseAPlayer() {
        scene("minecraft:cleric", emeralds(2));
        Villager hurt = near(new Villager(level, villager.m_7141_().m_35571_()));
        hurt.m_21153_(5);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(villager.m_20185_(), villager.m_20186_(), villager.m_20189_());
        level.addFreshEntity(player);
        player.m_21153_(10);
        World.work(villager);
        // The hurt villager is healed first, from 5 to 20, even though the player stands closer to
        // the cleric.
        assertEquals(20, hurt.m_21223_());
        assertEquals(10, player.m_21223_());
        assertEquals(1, count("minecraft:emerald"));
        World.work(villager);
        // The second cycle turns to the player, raising 10 to 16, and spends the last emerald.
        assertEquals(16, player.m_21223_());
        assertEquals(0, count("minecraft:emerald"));
    }

    @Test
    void minerMinesOresAround() {
        level.defaultState = Blocks.REDSTONE_ORE.defaultBlockState();
        scene("morevillagers:miner", new ItemStack(Items.IRON_PICKAXE), emeralds(2));
        World.work(villager);
        // The default block fills the level, so what is mined arrives as the ore block itself.
        assertTrue(count("minecraft:redstone_ore") > 0);
        assertEquals(1, count("minecraft:emerald"));
    }

    @Test
    void woodworkerChopsLogsAround() {
        level.defaultState = Blocks.OAK_LOG.defaultBlockState();
        scene("morevillagers:woodworker", new ItemStack(Items.IRON_AXE), emeralds(2));
        World.work(villager);
        assertTrue(count("minecraft:oak_log") > 0);
        assertEquals(1, count("minecraft:emerald"));
    }

    @Test
    void cartographerDrawsAMapToAStructureInRange() {
        placeStructures(50);
        scene("minecraft:cartographer", World.stack("minecraft:diamond", 2));
        World.work(villager);
        ItemStack map = depot.m_8020_(1);
        assertEquals(Items.f_42573_, map.m_41720_());
        int x = map.m_41784_().getCompound("Decorations").getCompound("Discovery").m_128451_("x");
        // The map's discovery x divided by the spacing, less one, gives the structure's index,
        // whose entry in s_findables must match the map's name.
        assertEquals(LocatorUtil.s_findables[x / 50 - 1], map.m_41611_().getString());
        // One of the two diamonds pays for the map, which lands in slot 1.
        assertEquals(1, count("minecraft:diamond"));
    }

    @Test
    void cartographerWithNoStructureInRangeKeepsItsDiamond() {
        placeStructures(1000);
        scene("minecraft:cartographer", World.stack("minecraft:diamond", 2));
        World.work(villager);
        // With the nearest structure 1000 blocks away nothing is drawn and no diamond is spent.
        assertTrue(depot.m_8020_(1).m_41619_());
        assertEquals(2, count("minecraft:diamond"));
    }

    /** Structure i of LocatorUtil's list stands i times the spacing east of the villager. */
    void placeStructures(int spacing) {
        for (int i = 0; i < LocatorUtil.findables.length; i++) {
            // Structure i stands at x = spacing × (i + 1): with spacing 50 the first is at 50 and
            // the second at 100.
            level.m_7726_().m_8481_().structures.put(LocatorUtil.findables[i], new BlockPos(spacing * (i + 1), 64, 0));
        }
    }
}
