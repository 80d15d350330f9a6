// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Unit: only named as a type here. */
public enum class_3902 {
    /** INSTANCE */
    field_17274
}
