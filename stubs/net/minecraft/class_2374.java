// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Position: a point with double coordinates. */
public interface class_2374 {
    double method_10216();

    double method_10214();

    double method_10215();
}
