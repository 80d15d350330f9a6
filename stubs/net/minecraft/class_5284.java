// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ChunkGeneratorSettings. */
public class class_5284 {
}
