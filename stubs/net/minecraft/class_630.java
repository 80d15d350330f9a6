// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ModelPart: an empty part. */
public class class_630 {
}
