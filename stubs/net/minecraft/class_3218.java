// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ServerWorld. */
public class class_3218 extends class_1937 {
    /** Stand-in: a new empty server world. */
    public class_3218() {
        super(false);
    }
}
