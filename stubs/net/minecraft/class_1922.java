// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockView. */
public interface class_1922 {
    /** getBlockState */
    class_2680 method_8320(class_2338 pos);

    /** getFluidState */
    class_3610 method_8316(class_2338 pos);
}
