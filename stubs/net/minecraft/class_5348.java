// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** StringVisitable. */
public interface class_5348 {
    /** Stand-in: getString, the plain text. */
    String getString();
}
