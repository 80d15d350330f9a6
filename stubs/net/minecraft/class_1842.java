// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Potion, known by its id; a potion stack keeps that id under "Potion" in its NBT. */
public class class_1842 {
    private static final Map<String, class_1842> BY_ID = new HashMap<>();

    private final String id;

    /** Stand-in: the potion with the given id. */
    class_1842(String id) {
        this.id = id;
        BY_ID.put(id, this);
    }

    /** Stand-in: the id, e.g. minecraft:water. */
    public String getId() {
        return id;
    }

    /** byId: EMPTY for an unknown id. */
    public static class_1842 method_8048(String id) {
        // Ids need the namespace here; the game reads a bare "water" as minecraft:water.
        return BY_ID.getOrDefault(id, class_1847.field_8984);
    }
}
