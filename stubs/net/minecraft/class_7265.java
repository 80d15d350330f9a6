// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** VehicleInventory. */
public interface class_7265 {
    class_243 method_19538();

    class_1937 method_37908();
}
