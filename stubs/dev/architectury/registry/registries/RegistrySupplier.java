// Stand-in for Architectury API's RegistrySupplier (a library that can't be had here).
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public interface RegistrySupplier<T> extends Supplier<T> {
}
