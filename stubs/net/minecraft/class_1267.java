// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Difficulty (EASY and NORMAL are stand-in readable names). */
public enum class_1267 {
    field_5801, // PEACEFUL
    EASY,
    NORMAL,
    field_5807 // HARD
}
