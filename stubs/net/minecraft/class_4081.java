// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public enum class_4081 {
    BENEFICIAL,
    field_18272,   // HARMFUL
    NEUTRAL
}
