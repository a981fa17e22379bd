/*
 * Loads villager job settings for each profession from a plain key=value text file in the platform
 * config directory, and writes a default file first when none exists. Load parses the file into
 * settings_map, keyed by profession id string. Each ProfessionSetting holds a task number, a tool
 * requirement, repair and cost values, and a map of stack-processing recipes keyed by input item
 * id. GetSetting and ProfessionSetting.get_recs turn those string keys into registry objects on
 * first use and return the cached maps afterward. Load must therefore finish before the first
 * GetSetting call that finds any entries, because entries added after the cache is filled are
 * never seen.
 */
package net.draretro;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;

public class Config {


    /**
     * Task numbers stored in ProfessionSetting.task_1. Each value is also the index of its tooltip
     * key in task_description, so task_mine (12) selects "tooltip.draretro.job_mine". A new task
     * needs both a constant and an entry at the matching index.
     */
    public static final int task_repair_tools = 1;
    public static final int task_repair_weapons = 2;
    public static final int task_repair_heavy_armor = 3;
    public static final int task_repair_leather_armor = 4;
    public static final int task_shear = 5;
    public static final int task_meat_slice = 6;
    public static final int task_farm = 7;
    public static final int task_fish = 8;
    public static final int task_heal_aura = 9;
    public static final int task_process_stack = 10;
    public static final int task_repair_bows = 11;
    public static final int task_mine = 12;
    public static final int task_chop = 13;
    public static final int task_enchant = 14;
    public static final int task_finder = 15;

    /**
     * Index 0 is "None", which matches the task_1 default of 0. That default stays on any setting
     * whose block has no task_1 line or an unrecognised one.
     */
    public static String[] task_description = {
            "None",
            "tooltip.draretro.job_repair_tools",
            "tooltip.draretro.job_repair_weapons",
            "tooltip.draretro.job_repair_heavy_armor",
            "tooltip.draretro.job_repair_leather_armor",
            "tooltip.draretro.job_shear",
            "tooltip.draretro.job_meat_slice",
            "tooltip.draretro.job_farm",
            "tooltip.draretro.job_fish",
            "tooltip.draretro.job_heal_aura",
            "tooltip.draretro.job_process_stack",
            "tooltip.draretro.job_repair_bows",
            "tooltip.draretro.job_mine",
            "tooltip.draretro.job_chop",
            "tooltip.draretro.job_enchant",
            "tooltip.draretro.job_finder"
    };

    /**
     * Tool a profession needs, set from the tool= line. None is the default and stays when the
     * value is not one of the seven words Load recognises.
     */
    public static enum ToolRequirement {
        None,
        Pick,
        Axe,
        Shovel,
        Sword,
        Hoe,
        Shears,
        Rod
    }

    /**
     * One stack-processing rule whose input item is the map key: an output id with min and max
     * counts, plus a rare id with its own counts. Counts stay 0 unless the config sets them.
     */
    public static class StackRecipe {
        public String output;
        public int min = 0;
        public int max = 0;

        public String rare = "";
        public int rare_min = 0;
        public int rare_max = 0;

    }

    /**
     * Settings built from one profession block. Any key the block leaves out keeps these defaults:
     * repair_amount 100, cost 0, cost_item "minecraft:emerald", task 0 and no tool.
     */
    public static class ProfessionSetting {
        public int task_1 = 0;
        public int repair_amount = 100;
        public String cost_item = "minecraft:emerald";
        public int cost = 0;

        /**
         * Recipes keyed by the input id string exactly as written after stack=; get_recs resolves
         * these keys to Item keys.
         */
        public HashMap<String, StackRecipe> recs = new HashMap<String, StackRecipe>();
        public ToolRequirement toolreq = ToolRequirement.None;


        /**
         * Set once get_recs has filled final_recs. After that recs is no longer read, so later
         * edits to recs do not reach callers.
         */
        boolean retrieved = false;
        public HashMap<Item, StackRecipe> final_recs = new HashMap<Item, StackRecipe>();

        /**
         * Resolves each recipe key through draretro.ITEMS on the first call, then returns the
         * cached map. For example, the key "minecraft:gravel" becomes a ResourceLocation and is
         * looked up in the registrar, and the Item found maps to the same StackRecipe object. If
         * two keys resolve to the same Item, the key visited later in HashMap order wins.
         */
        public HashMap<Item, StackRecipe> get_recs()
        {
            if (retrieved)
            {
                return final_recs;
            }

            // The keys are copied into a list, so the loop indexes a fixed snapshot of the key
            // set.
            List<String> keys = recs.keySet().stream().toList();
            for (int i = 0; i < keys.size(); i++) {
                var key = keys.get(i);
                var recipe = recs.get(key);
                var item = draretro.ITEMS.getRegistrar().get(new ResourceLocation(key));
                final_recs.put(item, recipe);
            }
            retrieved = true;
            return final_recs;
        }
    }

    /**
     * Filled by Load and keyed by the profession id as written in the file. A repeated profession
     * line replaces the earlier block's setting.
     */
    public static HashMap<String, ProfessionSetting> settings_map = new HashMap<>();
    /**
     * Copy of settings_map keyed by resolved VillagerProfession, built lazily by GetSetting.
     */
    static HashMap<VillagerProfession, ProfessionSetting> final_settings_map = new HashMap<>();

    /**
     * Returns the setting for a profession, or null when the config has no block for it. The first
     * call that finds the cache empty resolves every profession id through draretro.REGISTRIES. If
     * settings_map is also empty, the cache stays empty and the build is tried again on each call.
     */
    public static ProfessionSetting GetSetting(VillagerProfession profession)
    {
        if (final_settings_map.isEmpty())
        {
            List<String> keys = settings_map.keySet().stream().toList();
            for (int i = 0; i < keys.size(); i++) {
                var key = keys.get(i);
                var setting = settings_map.get(key);
                // Each id string, such as "morevillagers:miner", is parsed as a ResourceLocation
                // and looked up in the registry at Registries.f_256749_. The object returned
                // becomes the cache key.
                var prof = draretro.REGISTRIES.get().get(Registries.f_256749_).get(new ResourceLocation(key));
                final_settings_map.put(prof,setting);
            }
        }

        if (final_settings_map.containsKey(profession))
            return final_settings_map.get(profession);
        return null;
    }

    /**
     * Writes the default config, replacing any existing file. The path argument is overwritten
     * with the platform config directory, so the caller's value has no effect. Each block starts
     * with a profession= line, and within the mason block each stack= line opens a recipe that its
     * following stack.* lines fill in.
     */
    private static void Save(String path)
    {
        path = ExampleExpectPlatform.getConfigDirectory().toString();

        File file = new File(path + "/productive_villagers_v5.cfg");
        // Blank lines between blocks only aid reading, because Load skips every line that has no
        // '='.
        String out = "";
        out = out + "# ==================================================\n";
        out = out + "profession=minecraft:farmer\n";
        out = out + "task_1=farm\n";
        out = out + "tool=hoe\n";
        out = out + "\n";
        out = out + "profession=minecraft:fisherman\n";
        out = out + "task_1=fish\n";
        out = out + "tool=rod\n";
        out = out + "cost=0\n";
        out = out + "\n";
        out = out + "profession=minecraft:armorer\n";
        out = out + "task_1=repair_heavy_armor\n";
        out = out + "repair_amount=100\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:toolsmith\n";
        out = out + "task_1=repair_tools\n";
        out = out + "repair_amount=100\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:weaponsmith\n";
        out = out + "task_1=repair_weapons\n";
        out = out + "repair_amount=100\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:butcher\n";
        out = out + "task_1=meat_slice\n";
        out = out + "tool=axe\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:cleric\n";
        out = out + "task_1=heal_aura\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:fletcher\n";
        out = out + "task_1=repair_bows\n";
        out = out + "repair_amount=100\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";

        out = out + "profession=morevillagers:miner\n";
        out = out + "task_1=mine\n";
        out = out + "tool=pick\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=morevillagers:woodworker\n";
        out = out + "task_1=chop\n";
        out = out + "tool=axe\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=sawmill:carpenter\n";
        out = out + "task_1=chop\n";
        out = out + "tool=axe\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:leatherworker\n";
        out = out + "task_1=repair_leather_armor\n";
        out = out + "repair_amount=100\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "stack=minecraft:rotten_flesh\n";
        out = out + "stack.output=minecraft:leather\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=8\n";
        out = out + "\n";
        out = out + "profession=minecraft:shepherd\n";
        out = out + "task_1=shear\n";
        out = out + "tool=shears\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:cartographer\n";
        out = out + "task_1=find_structures\n";
        out = out + "cost_item=minecraft:diamond\n";
        out = out + "cost=1\n";
        out = out + "\n";
        out = out + "profession=minecraft:librarian\n";
        out = out + "task_1=enchant\n";
        out = out + "cost_item=minecraft:emerald\n";
        out = out + "cost=16\n";
        out = out + "\n";
        out = out + "profession=minecraft:mason\n";
        // The mason's recipes follow. A stack.rare line placed after a blank line still belongs to
        // the recipe opened by the nearest stack= line above it.
        out = out + "task_1=process_stack\n\n";
        out = out + "stack=minecraft:cobblestone\n";
        out = out + "stack.output=minecraft:gravel\n";
        out = out + "stack.min=16\n";
        out = out + "stack.max=48\n\n";

        out = out + "stack=minecraft:gravel\n";
        out = out + "stack.output=minecraft:sand\n";
        out = out + "stack.min=16\n";
        out = out + "stack.max=48\n\n";

        out = out + "stack=minecraft:sand\n";
        out = out + "stack.output=minecraft:prismarine_shard\n";
        out = out + "stack.min=4\n";
        out = out + "stack.max=16\n\n";
        // This completes the sand recipe. Load builds a StackRecipe with output
        // "minecraft:prismarine_shard", min 4, max 16, rare "minecraft:prismarine_crystals",
        // rare_min 4 and rare_max 16, stored under the mason key "minecraft:sand".
        out = out + "stack.rare=minecraft:prismarine_crystals\n";
        out = out + "stack.rare_min=4\n";
        out = out + "stack.rare_max=16\n\n";

        out = out + "stack=minecraft:stone\n";
        out = out + "stack.output=minecraft:cobblestone\n";
        out = out + "stack.min=16\n";
        out = out + "stack.max=48\n\n";

        out = out + "stack.rare=minecraft:iron_nugget\n";
        out = out + "stack.rare_min=4\n";
        out = out + "stack.rare_max=16\n\n";

        out = out + "stack=minecraft:granite\n";
        out = out + "stack.output=minecraft:raw_copper\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack.rare=minecraft:redstone\n";
        out = out + "stack.rare_min=1\n";
        out = out + "stack.rare_max=8\n\n";

        out = out + "stack=minecraft:tuff\n";
        out = out + "stack.output=minecraft:raw_iron\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack.rare=minecraft:raw_iron_block\n";
        out = out + "stack.rare_min=1\n";
        out = out + "stack.rare_max=2\n\n";

        out = out + "stack=minecraft:diorite\n";
        out = out + "stack.output=minecraft:quartz\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack.rare=minecraft:obsidian\n";
        out = out + "stack.rare_min=1\n";
        out = out + "stack.rare_max=2\n\n";

        out = out + "stack=minecraft:andesite\n";
        out = out + "stack.output=minecraft:redstone\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack.rare=minecraft:obsidian\n";
        out = out + "stack.rare_min=1\n";
        out = out + "stack.rare_max=2\n\n";

        out = out + "stack=minecraft:calcite\n";
        out = out + "stack.output=minecraft:amethyst_shard\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack.rare=minecraft:lapis_lazuli\n";
        out = out + "stack.rare_min=4\n";
        out = out + "stack.rare_max=8\n\n";

        out = out + "stack=minecraft:netherrack\n";
        out = out + "stack.output=minecraft:gold_nugget\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=9\n\n";

        out = out + "stack.rare=minecraft:blaze_powder\n";
        out = out + "stack.rare_min=1\n";
        out = out + "stack.rare_max=2\n\n";

        // The blackstone and basalt recipes have no stack.rare lines, so their rare fields keep
        // the StackRecipe defaults.
        out = out + "stack=minecraft:blackstone\n";
        out = out + "stack.output=minecraft:raw_gold\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack=minecraft:basalt\n";
        out = out + "stack.output=minecraft:glowstone_dust\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack=minecraft:deepslate\n";
        out = out + "stack.output=minecraft:emerald\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack.rare=minecraft:diamond\n";
        out = out + "stack.rare_min=1\n";
        out = out + "stack.rare_max=2\n\n";

        out = out + "stack=minecraft:cobbled_deepslate\n";
        out = out + "stack.output=minecraft:emerald\n";
        out = out + "stack.min=1\n";
        out = out + "stack.max=4\n\n";

        out = out + "stack.rare=minecraft:diamond\n";
        out = out + "stack.rare_min=1\n";
        out = out + "stack.rare_max=2\n\n";

        out = out + "\n";

        try {
            // String.getBytes uses the platform default charset. If the write fails, the stack
            // trace is printed and Load's read of the still-missing file throws an IOException,
            // which Load's own catch reports.
            Files.write(Paths.get(file.getPath()), out.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the config into settings_map, creating the directory and the default file when the
     * file is missing. Like Save, it ignores its path argument. A single pass keeps the current
     * setting and current recipe in locals, so each key applies to the nearest profession= or
     * stack= line above it. A profession= line must come before any other key. Only IOException is
     * caught, so a value that Integer.parseInt rejects ends the load with an exception to the
     * caller.
     */
    public static void Load(String path)
    {
        path = ExampleExpectPlatform.getConfigDirectory().toString();

        File file = new File(path + "/productive_villagers_v5.cfg");
        try {
            // The directory must exist before Save runs, because Files.write cannot create a file
            // inside a missing directory.
            file.getParentFile().mkdirs();
            if (!file.exists()) {
                Save(path);
            }

            List<String> lines = Files.readAllLines(Paths.get(file.getPath()));
            String current_profession = "";
            ProfessionSetting current_setting = null;

            // Not reset on a new profession line, so stack.* keys always write into the last
            // recipe opened, even one from an earlier profession.
            StackRecipe stackRecipe = null;
            for (int i = 0; i < lines.size(); i++) {
                String rawLine = lines.get(i);
                // Only lines that start with '#' are skipped as comments; a '#' later in a line
                // stays part of the value.
                if (rawLine.startsWith("#")) continue;
                if (!rawLine.contains("=")) continue;

                // Splits on every '=': "stack.output=minecraft:leather" gives key "stack.output"
                // and value "minecraft:leather". Text after a second '=' is dropped. Nothing is
                // trimmed, so "cost = 1" has key "cost ", matches no case and is ignored.
                String[] line = rawLine.split("=");
                switch (line[0]) {
                    case "profession":
                        current_profession = line[1];
                        // Each new setting starts from the ProfessionSetting defaults and is
                        // stored in the map at once, so later lines change the stored object
                        // directly.
                        current_setting = new ProfessionSetting();
                        settings_map.put(current_profession, current_setting);
                        current_setting.recs = new HashMap<>();
                        break;
                    case "repair_amount":
                        current_setting.repair_amount = Integer.parseInt(line[1]);
                        break;
                    case "cost_item":
                        current_setting.cost_item = line[1];
                        break;
                    case "cost":
                        current_setting.cost = Integer.parseInt(line[1]);
                        break;
                    case "tool":
                        // Each word is checked in turn. An unrecognised word, or one in different
                        // case such as "Axe", leaves toolreq unchanged.
                        if (line[1].equals("axe"))
                            current_setting.toolreq = ToolRequirement.Axe;
                        if (line[1].equals("sword"))
                            current_setting.toolreq = ToolRequirement.Sword;
                        if (line[1].equals("hoe"))
                            current_setting.toolreq = ToolRequirement.Hoe;
                        if (line[1].equals("shears"))
                            current_setting.toolreq = ToolRequirement.Shears;
                        if (line[1].equals("shovel"))
                            current_setting.toolreq = ToolRequirement.Shovel;
                        if (line[1].equals("rod"))
                            current_setting.toolreq = ToolRequirement.Rod;
                        if (line[1].equals("pick"))
                            current_setting.toolreq = ToolRequirement.Pick;
                        break;
                    case "task_1":
                        // Maps the config word to a task constant; the word find_structures
                        // selects task_finder. An unknown word leaves task_1 unchanged.
                        String task_id = line[1];
                        switch (task_id) {
                            case "repair_weapons":
                                current_setting.task_1 = task_repair_weapons;
                                break;
                            case "repair_tools":
                                current_setting.task_1 = task_repair_tools;
                                break;
                            case "repair_heavy_armor":
                                current_setting.task_1 = task_repair_heavy_armor;
                                break;
                            case "repair_leather_armor":
                                current_setting.task_1 = task_repair_leather_armor;
                                break;
                            case "repair_bows":
                                current_setting.task_1 = task_repair_bows;
                                break;
                            case "farm":
                                current_setting.task_1 = task_farm;
                                break;
                            case "fish":
                                current_setting.task_1 = task_fish;
                                break;
                            case "heal_aura":
                                current_setting.task_1 = task_heal_aura;
                                break;
                            case "meat_slice":
                                current_setting.task_1 = task_meat_slice;
                                break;
                            case "process_stack":
                                current_setting.task_1 = task_process_stack;
                                break;
                            case "shear":
                                current_setting.task_1 = task_shear;
                                break;
                            case "mine":
                                current_setting.task_1 = task_mine;
                                break;
                            case "chop":
                                current_setting.task_1 = task_chop;
                                break;
                            case "find_structures":
                                current_setting.task_1 = task_finder;
                                break;
                            case "enchant":
                                current_setting.task_1 = task_enchant;
                                break;
                        }
                        break;
                    case "stack":
                        // Opens a new recipe keyed by the input id. A repeated input id within one
                        // profession replaces the earlier recipe.
                        stackRecipe = new StackRecipe();
                        current_setting.recs.put(line[1], stackRecipe);
                        break;
                    case "stack.output":
                        stackRecipe.output = line[1];
                        break;
                    case "stack.min":
                        stackRecipe.min = Integer.parseInt(line[1]);
                        break;
                    case "stack.max":
                        stackRecipe.max = Integer.parseInt(line[1]);
                        break;
                    case "stack.rare":
                        stackRecipe.rare = line[1];
                        break;
                    case "stack.rare_min":
                        stackRecipe.rare_min = Integer.parseInt(line[1]);
                        break;
                    case "stack.rare_max":
                        stackRecipe.rare_max = Integer.parseInt(line[1]);
                        break;
                }
            }
        } catch (IOException e) {
            // On a read failure the message is printed and settings_map keeps whatever it held
            // before this call.
            System.out.println("Problem loading Productive Villagers config: " + e.getMessage());
        }
    }
}
