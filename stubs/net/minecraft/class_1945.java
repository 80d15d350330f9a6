// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ModifiableWorld. */
public interface class_1945 {
    /** setBlockState(pos, state, flags) */
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    /** removeBlock */
    boolean method_8650(class_2338 pos, boolean move);

    /** breakBlock(pos, drop) */
    default boolean method_22352(class_2338 pos, boolean drop) {
        return method_8651(pos, drop, null);
    }

    /** breakBlock(pos, drop, breakingEntity) */
    boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity);

    /** spawnEntity */
    boolean method_8649(class_1297 entity);
}
