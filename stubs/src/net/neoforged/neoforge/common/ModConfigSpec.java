// Stand-in for NeoForge: a config's values, each at its push/pop path with a default.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    // A value that is missing, of the wrong type or out of range goes back to its default.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void acceptConfig(UnmodifiableConfig config) {
        for (ConfigValue value : values) {
            Object raw = config.get(value.path);
            value.set(value.valid.test(raw) ? raw : value.defaultValue);
        }
    }

    public static final class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        // Comments only go into written config files; this stand-in writes none.
        public Builder comment(String... lines) {
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, Boolean.class::isInstance);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max);
        }

        public ModConfigSpec build() {
            return spec;
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Predicate<Object> valid) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.value = defaultValue;
            value.valid = valid;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        T defaultValue;
        Predicate<Object> valid;
        T value;

        /**
         * Before acceptConfig runs, this returns the default set by define, whereas NeoForge
         * throws when a value is read before its config has loaded.
         */
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
    }

    public static final class IntValue extends ConfigValue<Integer> {
    }
}
