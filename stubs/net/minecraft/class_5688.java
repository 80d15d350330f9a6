// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** LandingBlock. */
public interface class_5688 {
    /** onLanding: nothing by default. */
    default void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos,
            class_1540 fallingBlockEntity) {
    }
}
