// Stand-in for Architectury API's DeferredRegister (a library that can't be had here): queues
// entries under the mod's namespace until register() is called.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
    private final String modId;
    private final Registrar<T> registrar;
    private final Map<ResourceLocation, Supplier<? extends T>> queued = new LinkedHashMap<>();
    private final Map<ResourceLocation, T> registered = new LinkedHashMap<>();

    private DeferredRegister(String modId, Registrar<T> registrar) {
        this.modId = modId;
        this.registrar = registrar;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, RegistrarManager.get(modId).get(key));
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        ResourceLocation location = new ResourceLocation(modId, id);
        queued.put(location, supplier);
        return () -> {
            if (!registered.containsKey(location)) throw new IllegalStateException(location + " is not registered yet");
            return (R) registered.get(location);
        };
    }

    public void register() {
        if (!registered.isEmpty()) throw new IllegalStateException("Cannot register a deferred register twice");
        // Each supplier runs here at once, in queue order, while Architectury on Forge instead
        // registers during the game's registry event.
        queued.forEach((id, supplier) -> registered.put(id, registrar.register(id, supplier::get).get()));
    }

    public Registrar<T> getRegistrar() {
        return registrar;
    }
}
