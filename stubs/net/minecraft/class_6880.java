// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** RegistryEntry. */
public interface class_6880<T> {
    /** value */
    T comp_349();

    /** isIn: whether the held value (or this entry) is a member of the tag. */
    default boolean method_40220(class_6862<T> tag) {
        return tag.contains(comp_349()) || tag.contains(this);
    }

    /** Stand-in: a direct entry holding the value. */
    static <T> class_6880<T> of(T value) {
        return new Direct<>(value);
    }

    /** Stand-in: a direct entry. */
    record Direct<T>(T value) implements class_6880<T> {
        @Override
        public T comp_349() {
            return value;
        }
    }
}
