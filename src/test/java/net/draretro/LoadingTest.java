/*
 * Checks what constructing the mod leaves behind on a first run: the depot's registry entries and
 * the default config, written into a fresh folder and parsed back. Loading happens once, and game
 * keeps the folder so the config file can be read.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    static Path game;

    @BeforeAll
    static void load() throws Exception {
        game = World.load();
    }

    @Test
    void registersTheDepotAsBlockItemBlockEntityTypeAndItsMenu() {
        ResourceLocation depot = new ResourceLocation("draretro:workstation_depot");
        // Each entry must be the very object the mod holds, not merely one under the same id.
        assertSame(WorkstationDepot.THIS_BLOCK.get(), Registry.of(Registries.f_256747_).get(depot));
        assertSame(WorkstationDepot.THIS_BLOCK.get().m_5456_(), World.item("draretro:workstation_depot"));
        assertSame(WorkstationDepot.THIS_ENTITY_TYPE.get(), Registry.of(Registries.f_256922_).get(depot));
        assertSame(draretro.DEPOT_MENU.get(), Registry.of(Registries.f_256798_).get(new ResourceLocation("draretro:depot_menu")));
    }

    @Test
    void firstRunWritesTheDefaultConfigAndReadsItBack() throws Exception {
        File[] files = game.resolve("config").toFile().listFiles();
        assertEquals(1, files.length);
        // Splitting on a line break followed by profession= yields one more piece than there are
        // matches, so subtracting one counts those lines; the file has sixteen of them and sixteen
        // settings are parsed.
        assertEquals(16, Files.readString(files[0].toPath()).split("\nprofession=").length - 1);
        assertEquals(16, Config.settings_map.size());

        Config.ProfessionSetting toolsmith = World.setting("minecraft:toolsmith");
        assertEquals(Config.task_repair_tools, toolsmith.task_1);
        assertEquals(1, toolsmith.cost);
        assertEquals("minecraft:emerald", toolsmith.cost_item);
        Config.ProfessionSetting fisherman = World.setting("minecraft:fisherman");
        assertEquals(Config.task_fish, fisherman.task_1);
        assertEquals(Config.ToolRequirement.Rod, fisherman.toolreq);
        // The fisherman's job needs a rod but costs nothing.
        assertEquals(0, fisherman.cost);

        Config.StackRecipe sand = World.setting("minecraft:mason").get_recs().get(World.item("minecraft:sand"));
        assertEquals("minecraft:prismarine_shard", sand.output);
        assertEquals(4, sand.min);
        assertEquals(16, sand.max);
        assertEquals("minecraft:prismarine_crystals", sand.rare);
        assertEquals(4, sand.rare_min);
        assertEquals(16, sand.rare_max);
        // GetSetting answers null, not an empty setting, for a profession with no entry.
        assertNull(World.setting("minecraft:nitwit"));
    }
}
