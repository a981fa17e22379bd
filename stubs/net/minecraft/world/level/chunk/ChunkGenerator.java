// Stand-in for Minecraft 1.20.1's ChunkGenerator (host game): no world generation; it answers the
// nearest of the structures the host placed, within the radius in chunks.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ChunkGenerator {
    public final Map<ResourceKey<Structure>, BlockPos> structures = new HashMap<>();

    public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> targets, BlockPos from, int radius, boolean skipKnownStructures) {
        Pair<BlockPos, Holder<Structure>> nearest = null;
        for (Holder<Structure> target : targets.contents()) {
            BlockPos at = structures.get(target.key());
            if (at != null && Math.max(Math.abs(at.x() - from.x()), Math.abs(at.z() - from.z())) <= radius * 16
                    && (nearest == null || at.m_123333_(from) < nearest.getFirst().m_123333_(from))) {
                nearest = Pair.of(at, target);
            }
        }
        return nearest;
    }
}
