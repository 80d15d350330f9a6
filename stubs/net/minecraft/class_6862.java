// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** TagKey: registry key + id. Members are kept in a static map (filled by the tag classes or by tests). */
public final class class_6862<T> {
    /**
     * Members sit in one shared map that is never cleared; Minecraft binds tags to registry
     * entries when data loads.
     */
    private static final Map<class_6862<?>, Set<Object>> MEMBERS = new HashMap<>();

    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    /** of */
    public static <T> class_6862<T> of(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** registry */
    public class_5321<? extends class_2378<T>> registry() {
        return registry;
    }

    /** id */
    public class_2960 id() {
        return id;
    }

    /** Stand-in: adds members to this tag. */
    @SafeVarargs
    public final class_6862<T> add(T... values) {
        Set<Object> set = MEMBERS.computeIfAbsent(this, k -> new HashSet<>());
        Collections.addAll(set, values);
        return this;
    }

    /** Stand-in: whether the value is a member of this tag. */
    public boolean contains(Object value) {
        Set<Object> set = MEMBERS.get(this);
        return set != null && set.contains(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_6862<?> t && Objects.equals(t.registry, registry) && t.id.equals(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(registry, id);
    }

    @Override
    public String toString() {
        return "TagKey[" + (registry != null ? registry.getValue() : "?") + " / " + id + "]";
    }
}
