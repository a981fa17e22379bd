// Stand-in for Minecraft 1.20.1's registries (host game): one map per registry key. The item and
// villager profession registries are defaulted, as in the game: an id they don't hold answers
// minecraft:air and minecraft:none; the others answer null.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private final ResourceLocation defaultId;

    private Registry(ResourceLocation defaultId) {
        this.defaultId = defaultId;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(
                k.equals(Registries.f_256913_) ? new ResourceLocation("air")
                        : k.equals(Registries.f_256749_) ? new ResourceLocation("none") : null));
    }

    public <E extends T> E register(ResourceLocation id, E value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.containsKey(id) || defaultId == null ? byId.get(id) : byId.get(defaultId);
    }

    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return new Holder.Reference<>(key, get(key.location()));
    }
}
