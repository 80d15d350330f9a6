// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Registerable (the mod's bootstrap methods take one and register nothing). */
public interface class_7891<T> {
}
