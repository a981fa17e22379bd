// Stand-in for Minecraft 1.20.1's MutableComponent (host game): a translated text resolves its key
// from assets/<namespace>/lang/en_us.json on the class path (the game's language), else shows the key.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final String key;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    /**
     * Ignores the format; the game's withStyle applies it.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        return this;
    }

    @Override
    public String getString() {
        if (key == null) return text;
        String[] parts = key.split("\\.");
        // Only the namespace from the key's second part is searched; the game merges all lang
        // files.
        return parts.length < 2 ? key : LANGUAGES.computeIfAbsent(parts[1], MutableComponent::language).getOrDefault(key, key);
    }

    private static Map<String, String> language(String namespace) {
        InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType());
    }

    @Override
    public String toString() {
        return getString();
    }
}
