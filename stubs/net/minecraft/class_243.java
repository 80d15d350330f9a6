// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Vec3d: immutable double vector. */
public class class_243 implements class_2374 {
    /** Stand-in: the zero vector. */
    public static final class_243 ZERO = new class_243(0.0, 0.0, 0.0);

    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    @Override
    public double method_10216() {
        return field_1352;
    }

    @Override
    public double method_10214() {
        return field_1351;
    }

    @Override
    public double method_10215() {
        return field_1350;
    }

    /** subtract */
    public class_243 method_1020(class_243 o) {
        return new class_243(field_1352 - o.field_1352, field_1351 - o.field_1351, field_1350 - o.field_1350);
    }

    /** multiply */
    public class_243 method_1021(double f) {
        return new class_243(field_1352 * f, field_1351 * f, field_1350 * f);
    }

    /** normalize: zero for very short vectors, as the host does. */
    public class_243 method_1029() {
        double len = length();
        return len < 1.0E-4 ? ZERO : new class_243(field_1352 / len, field_1351 / len, field_1350 / len);
    }

    /** add */
    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    /** Stand-in. */
    public class_243 add(class_243 o) {
        return method_1031(o.field_1352, o.field_1351, o.field_1350);
    }

    /** Stand-in. */
    public double lengthSquared() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    /** Stand-in. */
    public double length() {
        return Math.sqrt(lengthSquared());
    }

    /** Stand-in. */
    public double squaredDistanceTo(class_243 o) {
        return method_1020(o).lengthSquared();
    }

    /** Stand-in. */
    public double distanceTo(class_243 o) {
        return Math.sqrt(squaredDistanceTo(o));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof class_243 v)) return false;
        return Double.compare(field_1352, v.field_1352) == 0 && Double.compare(field_1351, v.field_1351) == 0
                && Double.compare(field_1350, v.field_1350) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash starts its sum at 1, so each value here is the host's Vec3d hash plus 31
        // cubed (29791). The host mixes the same coordinate bits without that starting value.
        return java.util.Objects.hash(field_1352, field_1351, field_1350);
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}
