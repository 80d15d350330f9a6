// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** SpiderEntity. */
public class class_1628 extends class_1588 {
    public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
    }
}
