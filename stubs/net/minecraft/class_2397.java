// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** LeavesBlock. */
public class class_2397 extends class_2248 {
    public class_2397(class_4970.class_2251 settings) {
        super(settings);
    }
}
