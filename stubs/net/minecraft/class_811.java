// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ModelTransformationMode. */
public enum class_811 {
    field_4318
}
