// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockPos: immutable block position. */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** Stand-in: the block containing the point (floored). */
    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class_2338 method_49638(class_2374 pos) {
        return ofFloored(pos.method_10216(), pos.method_10214(), pos.method_10215());
    }

    /** offset(dx, dy, dz) */
    public class_2338 method_10069(int dx, int dy, int dz) {
        if (dx == 0 && dy == 0 && dz == 0) return this;
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    /** offset(direction) */
    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.getOffsetX(), direction.getOffsetY(), direction.getOffsetZ());
    }

    /** Stand-in: offset(direction, distance). */
    public class_2338 offset(class_2350 direction, int distance) {
        return method_10069(direction.getOffsetX() * distance, direction.getOffsetY() * distance,
                direction.getOffsetZ() * distance);
    }

    /** up() */
    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }

    /** down() */
    public class_2338 method_10074() {
        return method_10069(0, -1, 0);
    }

    /** Stand-in: up(n). */
    public class_2338 up(int n) {
        return method_10069(0, n, 0);
    }

    /** Stand-in: down(n). */
    public class_2338 down(int n) {
        return method_10069(0, -n, 0);
    }

    /** Stand-in. */
    public class_2338 north() {
        return method_10093(class_2350.field_11043);
    }

    /** Stand-in. */
    public class_2338 south() {
        return method_10093(class_2350.field_11035);
    }

    /** Stand-in. */
    public class_2338 east() {
        return method_10093(class_2350.field_11034);
    }

    /** Stand-in. */
    public class_2338 west() {
        return method_10093(class_2350.field_11039);
    }
}
