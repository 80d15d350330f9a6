// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemRenderer: drawing does nothing. */
public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
            class_4597 vertexConsumers, class_1937 world, int seed) {
    }
}
