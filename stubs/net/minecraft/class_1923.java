// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ChunkPos. */
public class class_1923 {
    public final int x;
    public final int z;

    public class_1923(int x, int z) {
        this.x = x;
        this.z = z;
    }

    /** Stand-in: the chunk holding a block position. */
    public class_1923(class_2338 pos) {
        this(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    /** getStartX */
    public int method_8326() {
        return x << 4;
    }

    /** getStartZ */
    public int method_8328() {
        return z << 4;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1923 c && c.x == x && c.z == z;
    }

    @Override
    public int hashCode() {
        return 31 * x + z;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + z + "]";
    }
}
