// Stand-in for Minecraft 1.20.1's LootParams (host game).
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

/**
 * Built directly here; the game uses LootParams.Builder.
 */
public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, Map<ResourceLocation, ?> dynamicDrops, float luck) {
}
