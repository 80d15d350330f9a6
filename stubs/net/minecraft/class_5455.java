// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** DynamicRegistryManager. */
public interface class_5455 {
}
