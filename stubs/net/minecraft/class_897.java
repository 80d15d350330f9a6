// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** EntityRenderer: rendering does nothing. */
public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 ctx) {
    }

    public abstract class_2960 method_3931(T entity);
}
