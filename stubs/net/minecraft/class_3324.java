// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** PlayerManager (only named by a mixin target). */
public class class_3324 {
}
