// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ShapeContext. */
public interface class_3726 {
    /** Stand-in: the context used when no entity is involved. */
    static class_3726 absent() {
        return Absent.INSTANCE;
    }

    /** Stand-in. */
    enum Absent implements class_3726 {
        INSTANCE
    }
}
