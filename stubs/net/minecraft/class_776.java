// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockRenderManager (only named by a mixin target). */
public class class_776 {
}
