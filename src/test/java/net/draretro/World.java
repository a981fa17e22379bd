/*
 * Helpers for the tests that play the host: load stands up the game and the mod in a game folder,
 * and the other methods build small scenes in a level and drive them. A test calls load once, then
 * level, villager and depot to lay out blocks, and work or rightClickDepot to trigger the mod;
 * item, stack, setting and count look things up by id along the way.
 */
package net.draretro;

import dev.architectury.registry.registries.RegistrarManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.draretro.forge.draretroForge;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.behavior.WorkAtPoi;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.loading.FMLPaths;

/** The host's part in the tests: Forge loading the mod once a test JVM, and small worlds. */
final class World {
    static final BlockPos SITE = new BlockPos(0, 64, 0);
    /**
     * The default depot sits directly on the default job site, so the two touch face to face.
     */
    static final BlockPos DEPOT = SITE.m_7918_(0, 1, 0);

    /**
     * Each call uses a new temporary folder, so the mod meets an empty config folder and writes
     * its defaults.
     */
    static Path load() throws IOException {
        Path game = Files.createTempDirectory("game");
        load(game);
        return game;
    }

    /** The game's registries, then other mods' professions, then the mod, as Forge constructs it. */
    static void load(Path game) {
        Bootstrap.bootStrap();
        FMLPaths.loadAbsolutePaths(game);
        // These professions are registered through the architectury registrar before the mod is
        // constructed, so the config and jobs can refer to them by id.
        for (String id : new String[] {"morevillagers:miner", "morevillagers:woodworker", "sawmill:carpenter"}) {
            ResourceLocation location = new ResourceLocation(id);
            RegistrarManager.get(location.namespace()).get(Registries.f_256749_).register(location, () -> new VillagerProfession(location.path()));
        }
        new draretroForge();
    }

    static Config.ProfessionSetting setting(String profession) {
        // Returns null for a profession that has no entry, as the loading and config tests check.
        return Config.GetSetting(Registry.of(Registries.f_256749_).get(new ResourceLocation(profession)));
    }

    static Item item(String id) {
        return Registry.of(Registries.f_256913_).get(new ResourceLocation(id));
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(item(id), count);
    }

    static ItemStack damaged(Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        // Damage is set on a fresh stack; the tests read it back to measure repairs and wear.
        stack.m_41721_(damage);
        return stack;
    }

    /** A level whose random always rolls the highest value it may. */
    static ServerLevel level() {
        ServerLevel level = new ServerLevel();
        level.f_46441_ = roll(99);
        return level;
    }

    static RandomSource roll(int value) {
        return new RandomSource(0) {
            @Override
            public int m_188503_(int bound) {
                // The answer is the value capped at bound minus one: roll(99) answers 99 for a
                // bound of 100 and 9 for a bound of 10, and roll(90) answers 90 for any bound
                // above 90.
                return Math.min(value, bound - 1);
            }
        };
    }

    static Villager villager(ServerLevel level, String profession) {
        // The site is a smithing table whatever the profession.
        return villager(level, profession, SITE, Blocks.SMITHING_TABLE);
    }

    /** A villager standing beside its job site, a block of the host's choice. */
    static Villager villager(ServerLevel level, String profession, BlockPos site, Block block) {
        level.setBlockAndUpdate(site, block.defaultBlockState());
        Villager villager = new Villager(level, Registry.of(Registries.f_256749_).get(new ResourceLocation(profession)));
        // The villager stands at the centre of the block east of the site, level with it.
        villager.setPos(site.x() + 1.5, site.y(), site.z() + 0.5);
        // Records the site as a GlobalPos in the overworld under f_26360_.
        villager.m_6274_().setMemory(MemoryModuleType.f_26360_, GlobalPos.m_122643_(Level.OVERWORLD, site));
        level.addFreshEntity(villager);
        return villager;
    }

    static Container depot(ServerLevel level, BlockPos pos, ItemStack... stacks) {
        level.setBlockAndUpdate(pos, WorkstationDepot.THIS_BLOCK.get().defaultBlockState());
        Container depot = (Container) level.m_7702_(pos);
        // Stacks fill slots from 0 in argument order.
        for (int i = 0; i < stacks.length; i++) depot.m_6836_(i, stacks[i]);
        return depot;
    }

    /** The game calls this when the villager works at its job site. */
    static void work(Villager villager) {
        // The mixin on WorkAtPoi.m_6735_ calls VillagerMethod.process at the method's head, so
        // this runs one job cycle with game time 0.
        new WorkAtPoi().m_6735_((ServerLevel) villager.m_9236_(), villager, 0);
    }

    static ServerPlayer rightClickDepot(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        // Two and a half blocks along z from the depot's corner, near enough for the menu to stay
        // valid; the player is not added to the level.
        player.setPos(DEPOT.x() + 0.5, DEPOT.y(), DEPOT.z() + 2.5);
        BlockState state = level.m_8055_(DEPOT);
        state.m_60734_().m_6227_(state, level, DEPOT, player, InteractionHand.MAIN_HAND, null);
        return player;
    }

    static int count(Container container, Item item) {
        int count = 0;
        for (int i = 0; i < container.m_6643_(); i++) {
            // Items are compared by identity, and every slot is summed.
            if (container.m_8020_(i).m_41720_() == item) count += container.m_8020_(i).m_41613_();
        }
        return count;
    }
}
