// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** LootContext. */
public class class_47 {
    /** Builder. */
    public static class class_48 {
    }
}
