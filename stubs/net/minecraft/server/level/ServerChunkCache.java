// Stand-in for Minecraft 1.20.1's ServerChunkCache (host game).
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    private final ChunkGenerator generator = new ChunkGenerator();

    public ChunkGenerator m_8481_() {
        return generator;
    }
}
