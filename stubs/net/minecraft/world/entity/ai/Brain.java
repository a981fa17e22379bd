// Stand-in for Minecraft 1.20.1's Brain (host game): the entity's memories.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/**
 * Unregistered memory types give empty here; Minecraft's Brain throws.
 */
public class Brain {
    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
        return Optional.ofNullable((U) memories.get(type));
    }

    public <U> void setMemory(MemoryModuleType<U> type, U value) {
        memories.put(type, value);
    }
}
