// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import org.joml.Quaternionf;

/** MatrixStack: transforms are not kept (drawing does nothing). */
public class class_4587 {
    public void method_22903() {
    }

    public void method_22904(double x, double y, double z) {
    }

    public void method_22905(float x, float y, float z) {
    }

    public void method_22907(Quaternionf rotation) {
    }

    public void method_22909() {
    }
}
