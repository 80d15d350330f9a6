// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ZombieEntity. */
public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public class_1642(class_1937 world) {
        this(class_1299.ZOMBIE, world);
    }
}
