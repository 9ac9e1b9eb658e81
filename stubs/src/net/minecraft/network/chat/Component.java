// Stand-in for Minecraft 1.21.1: chat text, shown as the English client shows it.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public final class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String text;
    private final Object[] args;

    // Literal text has no args; translatable text is a key.
    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public Component withStyle(ChatFormatting style) {
        return this;
    }

    // Fills a key from assets/<namespace>/lang/en_us.json; a key without text shows the key itself.
    public String getString() {
        if (args == null) return text;
        String format = LANGUAGES.computeIfAbsent(text.split("\\.")[0], Component::language).getOrDefault(text, text);
        return String.format(format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }

    private static Map<String, String> language(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    }
}
