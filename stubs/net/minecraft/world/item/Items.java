// Stand-in for Minecraft 1.20.1's Items (host game): the items the mod names, every item id the
// default config names, and the tools and armour that villagers repair or use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/**
 * Block ids such as cobblestone, stone and obsidian are plain items here, not BlockItems as in
 * Minecraft.
 */
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_42405_ = register("wheat", new Item(new Item.Properties()));
    public static final Item f_42619_ = register("carrot", new Item(new Item.Properties()));
    public static final Item f_42620_ = register("potato", new Item(new Item.Properties()));
    public static final Item f_42732_ = register("beetroot", new Item(new Item.Properties()));
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    public static final Item f_42690_ = register("enchanted_book", new Item(new Item.Properties().stacksTo(1)));
    public static final Item f_42573_ = register("filled_map", new MapItem(new Item.Properties()));
    public static final Item f_42583_ = register("rotten_flesh", new Item(new Item.Properties()));
    public static final Item f_42523_ = register("fishing_rod", new FishingRodItem(new Item.Properties().durability(64)));
    /**
     * Tools carry only their durability, without the tier, attack damage and speed Minecraft's
     * constructors take.
     */
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(new Item.Properties().durability(250)));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(new Item.Properties().durability(250)));
    public static final Item IRON_HOE = register("iron_hoe", new HoeItem(new Item.Properties().durability(250)));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(new Item.Properties().durability(250)));
    public static final Item TRIDENT = register("trident", new TridentItem(new Item.Properties().durability(250)));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().durability(384)));
    public static final Item CROSSBOW = register("crossbow", new CrossbowItem(new Item.Properties().durability(465)));
    public static final Item SHEARS = register("shears", new ShearsItem(new Item.Properties().durability(238)));
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(ArmorMaterials.IRON, new Item.Properties().durability(240)));
    public static final Item LEATHER_CHESTPLATE = register("leather_chestplate", new ArmorItem(ArmorMaterials.LEATHER, new Item.Properties().durability(80)));

    static {
        for (String id : ("emerald diamond leather cobblestone gravel sand prismarine_shard prismarine_crystals stone iron_nugget"
                + " granite raw_copper redstone tuff raw_iron raw_iron_block diorite quartz obsidian andesite calcite amethyst_shard"
                + " lapis_lazuli netherrack gold_nugget blaze_powder blackstone raw_gold basalt glowstone_dust deepslate"
                + " cobbled_deepslate cod beef").split(" ")) {
            register(id, new Item(new Item.Properties()));
        }
    }

    private static Item register(String id, Item item) {
        return Registry.of(Registries.f_256913_).register(new ResourceLocation(id), item);
    }
}
