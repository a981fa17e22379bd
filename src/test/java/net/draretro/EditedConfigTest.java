/*
 * Checks that a config file edited by the player is read as written and left untouched. The class
 * loads once: a first Config.Load writes the default file into a fresh game folder, the parsed
 * settings are dropped, the file is overwritten with EDITED, and only then is the mod constructed,
 * so it reads the edited text. Both tests share that loaded state.
 */
package net.draretro;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EditedConfigTest {
    /**
     * Three profession blocks separated by blank lines: the toolsmith's repair per cycle cut to
     * 30, a shepherd given the fish task and a stack recipe, and a mason with a task and tool that
     * are not known; the bare stack.min line carries no value.
     */
    static final String EDITED = String.join("\n",
            "# toolsmith=edited", "profession=minecraft:toolsmith", "task_1=repair_tools", "repair_amount=30", "cost=1", "",
            "profession=minecraft:shepherd", "task_1=fish", "tool=rod", "cost=2", "cost_item=minecraft:diamond",
            "stack=minecraft:stone", "stack.output=minecraft:gravel", "stack.min=2", "stack.max=5",
            "stack.rare=minecraft:diamond", "stack.rare_min=1", "stack.rare_max=3", "stack.min", "",
            "profession=minecraft:mason", "task_1=juggle", "tool=spoon", "");
    static Path file;

    /** A config folder that an earlier start filled and the player then edited. */
    @BeforeAll
    static void load() throws Exception {
        Path game = Files.createTempDirectory("game");
        FMLPaths.loadAbsolutePaths(game);
        Config.Load("");
        // Clearing the map makes the later assertions reflect only what the mod reads back from
        // the edited file.
        Config.settings_map.clear();
        try (Stream<Path> files = Files.list(game.resolve("config"))) {
            file = files.findFirst().get();
        }
        Files.writeString(file, EDITED);
        World.load(game);
    }

    @Test
    void editedFileIsReadAndNotOverwritten() throws Exception {
        assertEquals(EDITED, Files.readString(file));
        assertEquals(3, Config.settings_map.size());
        Config.ProfessionSetting shepherd = World.setting("minecraft:shepherd");
        assertEquals(Config.task_fish, shepherd.task_1);
        assertEquals(Config.ToolRequirement.Rod, shepherd.toolreq);
        assertEquals(2, shepherd.cost);
        assertEquals("minecraft:diamond", shepherd.cost_item);
        Config.StackRecipe stone = shepherd.get_recs().get(World.item("minecraft:stone"));
        assertEquals("minecraft:gravel", stone.output);
        // The bare stack.min line later in the block leaves the value 2 in place.
        assertEquals(2, stone.min);
        assertEquals(5, stone.max);
        assertEquals("minecraft:diamond", stone.rare);
        assertEquals(1, stone.rare_min);
        assertEquals(3, stone.rare_max);

        Config.ProfessionSetting mason = World.setting("minecraft:mason");
        assertEquals(0, mason.task_1);
        // The unknown task and tool fall back to 0 and None.
        assertEquals(Config.ToolRequirement.None, mason.toolreq);
        // The farmer's block is absent from the edited file, so it has no setting at all.
        assertNull(World.setting("minecraft:farmer"));
    }

    @Test
    void editedRepairAmountChangesWhatIsRepaired() {
        ServerLevel level = World.level();
        ItemStack pickaxe = World.damaged(Items.IRON_PICKAXE, 100);
        World.depot(level, World.DEPOT, pickaxe, World.stack("minecraft:emerald", 1));
        World.work(World.villager(level, "minecraft:toolsmith"));
        // One cycle with the edited amount takes 100 down to 70.
        assertEquals(70, pickaxe.m_41773_());
    }
}
