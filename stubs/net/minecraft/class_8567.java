// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** LootContextParameterSet. */
public class class_8567 {
    /** Builder. */
    public static class class_8568 {
    }
}
