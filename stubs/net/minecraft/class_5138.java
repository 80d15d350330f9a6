// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** StructureAccessor. */
public class class_5138 {
}
