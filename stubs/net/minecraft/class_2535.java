// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ClientConnection (only named by a mixin handler). */
public class class_2535 {
}
