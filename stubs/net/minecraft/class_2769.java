// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collection;

/** Property: a name and its allowed values. */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    /** Stand-in: getName. */
    public String getName() {
        return name;
    }

    /** Stand-in: getType. */
    public Class<T> getType() {
        return type;
    }

    /** Stand-in: getValues, in order. */
    public abstract Collection<T> getValues();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + getValues() + "}";
    }
}
