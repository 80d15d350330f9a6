// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ChunkGenerator (only named by a mixin target). */
public abstract class class_2794 {
}
