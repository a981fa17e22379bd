// Stand-in for Architectury API's Registrar (a library that can't be had here): registers at once
// into the stand-in game's registry.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class Registrar<T> {
    private final Registry<T> registry;

    Registrar(Registry<T> registry) {
        this.registry = registry;
    }

    public <E extends T> RegistrySupplier<E> register(ResourceLocation id, Supplier<E> supplier) {
        E value = registry.register(id, supplier.get());
        return () -> value;
    }

    public T get(ResourceLocation id) {
        return registry.get(id);
    }
}
