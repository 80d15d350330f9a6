// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Fluid. */
public abstract class class_3611 {
}
