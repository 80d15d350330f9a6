// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public enum class_1311 {
    field_6302,   // MONSTER
    CREATURE,
    field_17715   // MISC
}
