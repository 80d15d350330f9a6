// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** DefaultedRegistry: absent values and ids fall back to the default id (e.g. minecraft:air). */
public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    /** Stand-in constructor. */
    public class_7922(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        super(key);
        this.defaultId = defaultId;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id != null ? id : defaultId;
    }

    @Override
    public T get(class_2960 id) {
        T value = super.get(id);
        return value != null ? value : super.get(defaultId);
    }

    /** Stand-in: getDefaultId. */
    public class_2960 getDefaultId() {
        return defaultId;
    }
}
