// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** SkeletonEntity. */
public class class_1613 extends class_1547 {
    public class_1613(class_1299<? extends class_1613> type, class_1937 world) {
        super(type, world);
    }
}
