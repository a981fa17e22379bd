// The example: plays the host's part (Forge loading the mod, the game running a world) and prints
// what the mod does. Not part of the mod jar.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.draretro.WorkstationDepot;
import net.draretro.forge.draretroForge;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.behavior.WorkAtPoi;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Stands in for the loader and the game in one run, so each stage below depends on the one before:
 * the registries and game folder must exist before the mod is constructed, and the mod must be
 * constructed before its blocks, config or screen can be looked up.
 */
public class DepotExample {
    public static void main(String[] args) throws Exception {
        // The launcher: the game's own registries, then the game folder.
        Bootstrap.bootStrap();
        // The game folder is the relative path run, so the config folder listed further down is
        // resolved from the directory the example is started in.
        FMLPaths.loadAbsolutePaths(Path.of("run"));

        // Forge: constructs the mod, then posts client setup on the mod's bus.
        new draretroForge();
        // Without this post the right-click further down would leave no DepotScreen to render,
        // since on Forge the screen is bound to the depot's menu during client setup.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        ResourceLocation depotId = new ResourceLocation("draretro:workstation_depot");
        // Each lookup prints what is registered under the mod's id, showing that the block, its
        // item, its block entity type and the menu type all exist once the mod is constructed.
        System.out.println("block " + depotId + ": " + Registry.of(Registries.f_256747_).get(depotId).getClass().getName());
        System.out.println("item " + depotId + ": " + Registry.of(Registries.f_256913_).get(depotId).getClass().getName());
        System.out.println("block entity type " + depotId + ": " + Registry.of(Registries.f_256922_).get(depotId));
        System.out.println("menu type draretro:depot_menu: " + Registry.of(Registries.f_256798_).get(new ResourceLocation("draretro:depot_menu")));
        // The stream is closed by try-with-resources; on a first run the folder holds the default
        // config the mod wrote while it was being constructed.
        try (Stream<Path> files = Files.list(FMLPaths.CONFIGDIR.get())) {
            files.forEach(file -> System.out.println("config file: " + file));
        }

        // The game: a toolsmith whose job site touches a depot works once.
        ServerLevel level = new ServerLevel();
        BlockPos site = new BlockPos(0, 64, 0);
        // One block above the smithing table, so the depot touches the job site face to face, as
        // the jobs require.
        BlockPos depotPos = site.m_7918_(0, 1, 0);
        level.setBlockAndUpdate(site, Blocks.SMITHING_TABLE.defaultBlockState());
        level.setBlockAndUpdate(depotPos, WorkstationDepot.THIS_BLOCK.get().defaultBlockState());
        Container depot = (Container) level.m_7702_(depotPos);
        ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE);
        // With the default toolsmith setting one cycle repairs 100 damage for one emerald, so this
        // 150 should print as 50 afterwards and the three emeralds as two.
        pickaxe.m_41721_(150);
        depot.m_6836_(0, pickaxe);
        depot.m_6836_(1, new ItemStack(Registry.of(Registries.f_256913_).get(new ResourceLocation("emerald")), 3));
        Villager toolsmith = new Villager(level, Registry.of(Registries.f_256749_).get(new ResourceLocation("toolsmith")));
        // Places the villager at the centre of the block east of its site, at the site's height,
        // as the tests do.
        toolsmith.setPos(1.5, 64, 0.5);
        toolsmith.m_6274_().setMemory(MemoryModuleType.f_26360_, GlobalPos.m_122643_(Level.OVERWORLD, site));
        level.addFreshEntity(toolsmith);
        System.out.println("depot before work: " + depot.m_8020_(0) + ", " + depot.m_8020_(1));
        // Called directly with game time 0; the mixin on this method runs the depot job at its
        // head, so the villager's surroundings alone decide what happens.
        new WorkAtPoi().m_6735_(level, toolsmith, 0);
        System.out.println("depot after work:  " + depot.m_8020_(0) + ", " + depot.m_8020_(1));

        // A player right-clicks the depot; the client renders the screen once, the mouse on the first station's icon.
        ServerPlayer player = new ServerPlayer(level);
        BlockState state = level.m_8055_(depotPos);
        // The hit result is passed as null; opening goes through the block's own interaction
        // method, which sets the client's current screen read on the next line.
        state.m_60734_().m_6227_(state, level, depotPos, player, InteractionHand.MAIN_HAND, null);
        AbstractContainerScreen<?> screen = Minecraft.getInstance().screen;
        GuiGraphics graphics = new GuiGraphics();
        // The point 186 right of and 8 below the screen's corner lies on the first station icon,
        // beside the 176-wide texture, so the tooltip printed below should name the smithing
        // table, its task and its one-emerald cost.
        screen.m_88315_(graphics, screen.leftPos() + 186, screen.topPos() + 8, 0);
        System.out.println("opened " + screen.getClass().getSimpleName() + "; drawn:");
        graphics.drawn.forEach(line -> System.out.println("  " + line));
        System.out.println("tooltip:");
        graphics.tooltip.forEach(line -> System.out.println("  " + line));
    }
}
