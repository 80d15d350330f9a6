// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** FlowableFluid. */
public abstract class class_3609 extends class_3611 {
}
