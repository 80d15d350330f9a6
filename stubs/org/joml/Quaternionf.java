// Stand-in of the host for building and testing todd; not the host's code.
package org.joml;

/** A rotation quaternion (x, y, z, w); identity when new. */
public class Quaternionf {
    public float x;
    public float y;
    public float z;
    public float w = 1.0f;

    public Quaternionf() {
    }

    public Quaternionf(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** Sets this to a rotation of angle radians about the Y axis. */
    public Quaternionf rotationY(float angle) {
        x = 0.0f;
        y = (float) Math.sin(angle * 0.5);
        z = 0.0f;
        w = (float) Math.cos(angle * 0.5);
        return this;
    }
}
