/*
 * Checks the player's side of the depot on Forge: the menu's list of neighbouring work stations,
 * the screen that draws them, when the menu stays valid, and the depot's own storage. Loading and
 * the client setup post happen once for the class; each test then builds its blocks in the level
 * held by its own instance, right-clicks the depot through World.rightClickDepot, and reads the
 * result from the client's current menu and screen or from the player's open menu.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The player's side of the depot, on Forge after client setup. */
class DepotUseTest {
    final ServerLevel level = World.level();

    @BeforeAll
    static void load() throws Exception {
        World.load();
        // Client setup must be posted before any right-click, or no DepotScreen is bound to the
        // depot's menu type.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    /** A toolsmith and a farmer whose job sites touch the depot; a villager two blocks away and a nitwit touching it. */
    DepotMenu openStations() {
        World.depot(level, World.DEPOT);
        World.villager(level, "minecraft:toolsmith");
        // The farmer's composter touches the depot's side, while the toolsmith keeps the default
        // smithing table right under the depot.
        World.villager(level, "minecraft:farmer", World.DEPOT.m_7918_(0, 0, -1), Blocks.COMPOSTER);
        // The fisherman's composter is two blocks away and the nitwit's touches the depot, so the
        // lists asserted below show that both distance and profession decide what is listed.
        World.villager(level, "minecraft:fisherman", World.DEPOT.m_7918_(2, 0, 0), Blocks.COMPOSTER);
        World.villager(level, "minecraft:nitwit", World.DEPOT.m_7918_(0, 0, 1), Blocks.COMPOSTER);
        World.rightClickDepot(level);
        return (DepotMenu) Minecraft.getInstance().menu;
    }

    @Test
    void clientSetupOnForgeOpensTheDepotScreen() {
        World.depot(level, World.DEPOT);
        World.rightClickDepot(level);
        assertInstanceOf(DepotScreen.class, Minecraft.getInstance().screen);
    }

    @Test
    void theMenuListsTheStationsTouchingTheDepot() {
        DepotMenu menu = openStations();
        // Stations are listed toolsmith first, then farmer, with parallel lists of tasks, icon
        // stacks, costs, cost items and tool needs at the same indexes.
        assertEquals(List.of("block.minecraft.smithing_table", "block.minecraft.composter"), menu.n_stations);
        assertEquals(List.of(Config.task_repair_tools, Config.task_farm), menu.n_jobs);
        assertEquals(Blocks.SMITHING_TABLE.m_5456_(), menu.n_stacks.get(0).m_41720_());
        assertEquals(Blocks.COMPOSTER.m_5456_(), menu.n_stacks.get(1).m_41720_());
        assertEquals(List.of(1, 0), menu.n_cost);
        assertEquals(World.item("minecraft:emerald"), menu.n_cost_items.get(0).m_41720_());
        assertEquals(List.of("None", "Hoe"), menu.n_toolreq);
    }

    @Test
    void theScreenDrawsItsTextureAnIconPerStationAndTheirTooltips() {
        openStations();
        DepotScreen screen = (DepotScreen) Minecraft.getInstance().screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, screen.leftPos() + 186, screen.topPos() + 8, 0);
        // The background is drawn at the screen's corner at 176 by 166, and one item line is drawn
        // per listed station.
        assertTrue(graphics.drawn.contains("blit draretro:textures/gui/depot.png at " + screen.leftPos() + "," + screen.topPos() + " size 176x166"));
        assertEquals(2, graphics.drawn.stream().filter(line -> line.startsWith("item ")).count());
        assertEquals(List.of("block.minecraft.smithing_table", "Repairs tools", "Costs 1x item.minecraft.emerald"), graphics.tooltip);

        graphics = new GuiGraphics();
        // Moving the mouse from 8 to 28 below the top shifts the tooltip from the first station to
        // the second; the farmer's last line names its tool where the toolsmith's names its cost.
        screen.m_88315_(graphics, screen.leftPos() + 186, screen.topPos() + 28, 0);
        assertEquals(List.of("block.minecraft.composter", "Stores harvested crops", "Requires Hoe"), graphics.tooltip);
    }

    @Test
    void theMenuStaysValidOnlyWhileTheDepotStandsWithinReach() {
        World.depot(level, World.DEPOT);
        ServerPlayer player = World.rightClickDepot(level);
        DepotMenu menu = (DepotMenu) player.containerMenu;
        assertTrue(menu.m_6875_(player));
        player.setPos(World.DEPOT.x() + 20, World.DEPOT.y(), World.DEPOT.z());
        // Twenty blocks east along x is out of reach.
        assertFalse(menu.m_6875_(player));
        player.setPos(World.DEPOT.x(), World.DEPOT.y() + 1, World.DEPOT.z());
        level.setBlockAndUpdate(World.DEPOT, Blocks.AIR.defaultBlockState());
        // Once the depot block is air the menu is invalid even with the player back beside where
        // it stood.
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void theDepotStoresItemsAboveThePlayersInventory() {
        WorkstationDepot.WorkstationDepotEntity depot = (WorkstationDepot.WorkstationDepotEntity) World.depot(level, World.DEPOT, World.stack("minecraft:stone", 10));
        ServerPlayer player = World.rightClickDepot(level);
        DepotMenu menu = (DepotMenu) player.containerMenu;
        // 27 depot slots followed by the 36 of the player's inventory give 63; the depot's last
        // slot sits at 54 and the inventory starts at 84.
        assertEquals(63, menu.f_38839_.size());
        assertSame(depot, menu.f_38839_.get(26).container);
        assertEquals(54, menu.f_38839_.get(26).y);
        assertSame(player.getInventory(), menu.f_38839_.get(27).container);
        assertEquals(84, menu.f_38839_.get(27).y);

        menu.m_7648_(player, 0);
        assertTrue(depot.m_7983_());
        // Quick-moving menu slot 0 sends all ten into inventory slot 8, and quick-moving menu slot
        // 62 brings them back, so slot 62 shows that inventory slot.
        assertEquals(10, player.getInventory().m_8020_(8).m_41613_());
        menu.m_7648_(player, 62);
        assertEquals(10, depot.m_8020_(0).m_41613_());

        depot.m_6836_(26, World.damaged(Items.IRON_PICKAXE, 7));
        CompoundTag saved = new CompoundTag();
        // Saving and loading into a new block entity must keep both slot contents and the damage
        // on the stack in the last slot.
        depot.m_183515_(saved);
        WorkstationDepot.WorkstationDepotEntity loaded = new WorkstationDepot.WorkstationDepotEntity(World.DEPOT, null);
        loaded.m_142466_(saved);
        assertEquals(10, loaded.m_8020_(0).m_41613_());
        assertEquals(7, loaded.m_8020_(26).m_41773_());

        assertEquals(4, loaded.m_7407_(0, 4).m_41613_());
        // Taking four from the ten returns four, and emptying the slot returns the other six.
        assertEquals(6, loaded.m_8016_(0).m_41613_());
        loaded.m_6211_();
        assertEquals(27, loaded.m_6643_());
        // Clearing leaves every slot empty while the size stays 27.
        assertTrue(loaded.m_7983_());
    }
}
