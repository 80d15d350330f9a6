// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Chunk: only its position. */
public class class_2791 {
    private final class_1923 pos;

    /** Stand-in. */
    public class_2791(class_1923 pos) {
        this.pos = pos;
    }

    /** getPos */
    public class_1923 method_12004() {
        return pos;
    }
}
