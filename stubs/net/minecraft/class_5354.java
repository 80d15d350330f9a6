// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Angerable. */
public interface class_5354 {
    class_1309 method_5968();

    void method_5980(class_1309 target);
}
