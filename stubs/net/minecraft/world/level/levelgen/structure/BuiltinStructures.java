// Stand-in for Minecraft 1.20.1's BuiltinStructures (host game): the structure keys the mod searches for.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only some of the game's structure keys exist in this stub; the game's BuiltinStructures also
 * declares others, such as the stronghold and the ocean monument.
 */
public class BuiltinStructures {
    public static final ResourceKey<Structure> f_209846_ = key("mineshaft");
    public static final ResourceKey<Structure> f_226492_ = key("ancient_city");
    public static final ResourceKey<Structure> f_209850_ = key("desert_pyramid");
    public static final ResourceKey<Structure> f_209849_ = key("jungle_pyramid");
    public static final ResourceKey<Structure> f_209847_ = key("mineshaft_mesa");
    public static final ResourceKey<Structure> f_209845_ = key("pillager_outpost");
    public static final ResourceKey<Structure> f_209854_ = key("swamp_hut");
    public static final ResourceKey<Structure> f_209851_ = key("igloo");
    public static final ResourceKey<Structure> f_209865_ = key("village_desert");
    public static final ResourceKey<Structure> f_209864_ = key("village_plains");
    public static final ResourceKey<Structure> f_209866_ = key("village_savanna");
    public static final ResourceKey<Structure> f_209867_ = key("village_snowy");
    public static final ResourceKey<Structure> f_209868_ = key("village_taiga");

    private static ResourceKey<Structure> key(String id) {
        return ResourceKey.create(Registries.f_256944_, new ResourceLocation(id));
    }
}
