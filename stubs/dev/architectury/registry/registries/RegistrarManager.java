// Stand-in for Architectury API's RegistrarManager (a library that can't be had here): gives the
// Registrar over one of the stand-in game's registries.
package dev.architectury.registry.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegistrarManager {
    public static RegistrarManager get(String modId) {
        return new RegistrarManager();
    }

    public <T> Registrar<T> get(ResourceKey<Registry<T>> key) {
        return new Registrar<>(Registry.of(key));
    }
}
