// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** UseAction. */
public enum class_1839 {
    /**
     * This enum has fewer constants than the game's.
     */
    field_8952, // NONE
    field_8950, // EAT
    field_8953 // BOW
}
