// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** TooltipContext. */
public interface class_1836 {
    /** Stand-in: BASIC. */
    class_1836 BASIC = () -> false;
    /** Stand-in: ADVANCED. */
    class_1836 ADVANCED = () -> true;

    /** isAdvanced */
    boolean method_8035();
}
