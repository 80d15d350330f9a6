// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** CommandSource. */
public interface class_2172 {
    boolean method_9259(int level);
}
