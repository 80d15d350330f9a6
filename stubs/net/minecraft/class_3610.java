// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** FluidState. */
public final class class_3610 {
    private final class_3611 fluid;
    private final boolean still;

    /** Stand-in. */
    public class_3610(class_3611 fluid, boolean still) {
        this.fluid = fluid;
        this.still = still;
    }

    /** getFluid */
    public class_3611 method_15772() {
        return fluid;
    }

    /** isStill */
    public boolean method_15771() {
        return still;
    }
}
