// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** VertexConsumerProvider. */
public interface class_4597 {
}
