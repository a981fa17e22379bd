// Stand-in for Minecraft 1.20.1's ServerLevel (host game): a Level with its server, chunk source
// and registries.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server = new MinecraftServer();
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public RegistryAccess m_9598_() {
        return new RegistryAccess();
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }
}
