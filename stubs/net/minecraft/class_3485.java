// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** StructureTemplateManager. */
public class class_3485 {
}
