// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** VoxelShape: here a single box in block units (0..1), or empty. */
public class class_265 {
    private static final class_265 EMPTY = new class_265(0, 0, 0, 0, 0, 0);
    private static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);

    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    /** Stand-in: a box shape in block units (createCuboidShape divides pixel values by 16). */
    public class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** Stand-in. */
    public static class_265 empty() {
        return EMPTY;
    }

    /** Stand-in. */
    public static class_265 fullCube() {
        return FULL_CUBE;
    }

    /** Stand-in. */
    public boolean isEmpty() {
        return maxX <= minX || maxY <= minY || maxZ <= minZ;
    }

    @Override
    public String toString() {
        return "Shape[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
