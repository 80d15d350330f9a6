// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Direction, in the host's order (down, up, north, south, west, east). */
public enum class_2350 implements class_3542 {
    /**
     * These constants carry only a name and an offset; the host's directions also hold indices, an
     * axis direction, a vector and lookup tables.
     */
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(String name, int offsetX, int offsetY, int offsetZ) {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /** Stand-in. */
    public int getOffsetX() {
        return offsetX;
    }

    /** Stand-in. */
    public int getOffsetY() {
        return offsetY;
    }

    /** Stand-in. */
    public int getOffsetZ() {
        return offsetZ;
    }

    /** getAxis */
    public class_2351 method_10166() {
        return offsetX != 0 ? class_2351.X : offsetY != 0 ? class_2351.Y : class_2351.Z;
    }

    /** Stand-in. */
    public class_2350 getOpposite() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Axis */
    public enum class_2351 implements class_3542 {
        X("x"),
        Y("y"),
        Z("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        /** isHorizontal */
        public boolean method_10179() {
            return this != Y;
        }

        @Override
        public String method_15434() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
