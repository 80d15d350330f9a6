// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** RegistryKey: registry id + value id; instances are interned so == works. */
public final class class_5321<T> {
    private static final Map<String, class_5321<?>> INSTANCES = new HashMap<>();
    private static final class_2960 ROOT = new class_2960("minecraft", "root");

    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> class_5321<T> intern(class_2960 registry, class_2960 value) {
        return (class_5321<T>) INSTANCES.computeIfAbsent(registry + " / " + value, k -> new class_5321<>(registry, value));
    }

    /** of */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return intern(registry.value, value);
    }

    /** Stand-in: ofRegistry. */
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 registry) {
        return intern(ROOT, registry);
    }

    /** Stand-in: getValue. */
    public class_2960 getValue() {
        return value;
    }

    /** Stand-in: getRegistry. */
    public class_2960 getRegistry() {
        return registry;
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + value + "]";
    }
}
