// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ClientWorld. */
public class class_638 extends class_1937 {
    /** Stand-in: a new empty client world (isClient true). */
    public class_638() {
        super(true);
    }
}
