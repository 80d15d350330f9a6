// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Hand. */
public enum class_1268 {
    field_5808, // MAIN_HAND
    field_5810 // OFF_HAND
}
