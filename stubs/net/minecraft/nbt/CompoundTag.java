// Stand-in for Minecraft 1.20.1's CompoundTag (host game): named values, nested tags among them.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    /**
     * Only an Integer counts; the game's getInt also reads other number tags.
     */
    public int m_128451_(String key) {
        return get(key) instanceof Integer value ? value : 0;
    }

    public String getString(String key) {
        return get(key) instanceof String value ? value : "";
    }

    public CompoundTag getCompound(String key) {
        return get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        forEach((key, value) -> copy.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
