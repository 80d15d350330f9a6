// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** StringIdentifiable. */
public interface class_3542 {
    /** asString */
    String method_15434();
}
