// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** PlacedFeature. */
public class class_6796 {
}
