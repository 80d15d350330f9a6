// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public interface class_2941<T> {
}
