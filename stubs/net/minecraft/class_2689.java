// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** StateManager: every state of an owner, one per combination of property values. */
public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states;

    /** Stand-in: makes a state from its owner and property values. */
    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    private class_2689(O owner, Map<String, class_2769<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        // Properties keep the order they were added. The host sorts them by name, so getProperties
        // and the order of getStates differ whenever properties were not added in alphabetical
        // order.
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getValues()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        List<S> list = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, combo);
            all.put(combo, state);
            list.add(state);
        }
        for (S state : list) {
            state.setAllStates(all);
        }
        this.states = Collections.unmodifiableList(list);
    }

    /** getDefaultState: the first state (each property at its first value). */
    public S method_11664() {
        return states.get(0);
    }

    /** Stand-in: getStates. */
    public List<S> getStates() {
        return states;
    }

    /** Stand-in: getProperties. */
    public Collection<class_2769<?>> getProperties() {
        return properties.values();
    }

    /** Stand-in: getOwner. */
    public O getOwner() {
        return owner;
    }

    /** Builder. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /** add */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                // Only duplicate names are checked here. The host's builder also rejects names
                // outside lowercase letters, digits and underscore, and properties with fewer than
                // two values.
                if (properties.containsKey(property.getName())) {
                    throw new IllegalArgumentException("Duplicate property " + property.getName() + " on " + owner);
                }
                properties.put(property.getName(), property);
            }
            return this;
        }

        /** Stand-in: build. */
        public class_2689<O, S> build(Factory<O, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
