// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ClientPlayerEntity. */
public class class_746 extends class_742 {
    public class_746(class_638 world, String name) {
        super(world, name);
    }
}
