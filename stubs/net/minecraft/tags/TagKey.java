// Stand-in for Minecraft 1.20.1's TagKey (host game): holds the entries the stand-in game tags with it.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {
    public final Set<T> members = new HashSet<>();
}
