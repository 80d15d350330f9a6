// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Registry: an insertion-ordered id <-> value map. */
public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /** Stand-in constructor. */
    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /** register: re-registering the same id replaces the value. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // Replaces the value on a repeated id; the host's registry throws on a duplicate id
        // instead.
        registry.put(id, value);
        return value;
    }

    private void put(class_2960 id, T value) {
        T old = byId.put(id, value);
        if (old != null && old != value) {
            ids.remove(old);
        }
        ids.put(value, id);
    }

    /** getId: null if absent. */
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    /** Stand-in: get. */
    public T get(class_2960 id) {
        return byId.get(id);
    }

    /** Stand-in: containsId. */
    public boolean containsId(class_2960 id) {
        return byId.containsKey(id);
    }

    /** Stand-in: getIds. */
    public Set<class_2960> getIds() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    /** Stand-in: getKey. */
    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key + "]";
    }
}
