// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** EntityData: what a mob's spawn set-up (method_5943) hands on. */
public interface class_1315 {
}
