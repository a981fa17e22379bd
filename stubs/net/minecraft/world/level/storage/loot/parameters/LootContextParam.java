// Stand-in for Minecraft 1.20.1's LootContextParam (host game).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {
}
