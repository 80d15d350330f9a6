// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Nameable. */
public interface class_1275 {
    class_2561 method_5477();
}
