/*
 * Finds the nearest instance of a chosen vanilla structure in a server level. findables lists
 * thirteen structure keys and s_findables thirteen display labels in the same order, so index i of
 * one labels index i of the other. locate_structure asks the server level for the closest
 * structure matching one key and falls back to a fixed position when nothing is found.
 */
package net.draretro;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LocatorUtil {
    public static ResourceKey<Structure>[] findables = new ResourceKey[] {
            BuiltinStructures.f_209846_, //Mineshaft
            BuiltinStructures.f_226492_, //Ancient_City
            BuiltinStructures.f_209850_, //PYRAMID
            BuiltinStructures.f_209849_, //Jungle_Pyramid
            BuiltinStructures.f_209847_, //Mineshaft_Mesa
            BuiltinStructures.f_209845_, //Outpost
            BuiltinStructures.f_209854_, //Swamp_Hut
            BuiltinStructures.f_209851_, //Igloo
            BuiltinStructures.f_209865_, //Village_Desert
            BuiltinStructures.f_209864_, //Village_Plains
            BuiltinStructures.f_209866_, //Village_Savanna
            BuiltinStructures.f_209867_, //Village Snowy
            BuiltinStructures.f_209868_ //Village Taiga
    };
    public static String[] s_findables = new String[]{
            "Mineshaft",
            "Ancient city",
            "Pyramid",
            "Jungle temple",
            "Mineshaft (Mesa)",
            "Pillager outpost",
            "Swamp hut",
            "Igloo",
            "Village (Desert)",
            "Village (Plains)",
            "Village (Savanna)",
            "Village (Snowy)",
            "Village (Taiga)"
    };
    /**
     * The level must be a ServerLevel, or the cast throws ClassCastException. The search starts at
     * the entity's position rather than at pos, with 50 passed as the search radius argument and
     * the target's holder wrapped in a one-element holder set.
     */
    public static BlockPos locate_structure(Level level, Entity entity, BlockPos pos, ResourceKey<Structure> target)
    {
        BlockPos found_b = new BlockPos(0, 0, 0);

        ServerLevel serverLevel = (ServerLevel) level;
        Pair<BlockPos, Holder<Structure>> nearestMapStructure =
                serverLevel.m_7726_().m_8481_()
                        .m_223037_(serverLevel,
                                HolderSet.m_205809_(serverLevel.m_9598_().m_175515_(Registries.f_256944_).m_246971_(target)),
                                entity.m_20183_(), 50, false);
        if (nearestMapStructure != null){
            if (nearestMapStructure.getFirst() != pos)
                found_b = nearestMapStructure.getFirst();

            return found_b;
        }
        // When no structure is found, BlockPos.f_121853_ is returned instead of null, so callers
        // always receive a position.
        return BlockPos.f_121853_;
    }
}
