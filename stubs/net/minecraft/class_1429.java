// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** AnimalEntity. */
public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }
}
