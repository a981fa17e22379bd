// Stand-in for Minecraft 1.20.1's HolderSet (host game).
package net.minecraft.core;

import java.util.List;

public record HolderSet<T>(List<Holder<T>> contents) {
    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
        return new HolderSet<>(List.of(holders));
    }
}
