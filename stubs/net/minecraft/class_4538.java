// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** WorldView. */
public interface class_4538 extends class_1920 {
    /** isClient */
    boolean method_8608();

    /** isAir */
    default boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    /** getBiome */
    class_6880<class_1959> method_23753(class_2338 pos);
}
