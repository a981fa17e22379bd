// Stand-in for Minecraft 1.20.1's MinecraftServer (host game): holds the loot tables.
package net.minecraft.server;

import net.minecraft.world.level.storage.loot.LootDataManager;

public class MinecraftServer {
    private final LootDataManager lootData = new LootDataManager();

    public LootDataManager m_278653_() {
        return lootData;
    }
}
