// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** CommandOutput. */
public interface class_2165 {
    void method_43496(class_2561 message);
}
