// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** MathHelper. */
public final class class_3532 {
    private class_3532() {
    }

    /** clamp */
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** sin */
    public static float method_15374(float value) {
        // Exact, unlike Minecraft's table.
        return (float) Math.sin(value);
    }
}
