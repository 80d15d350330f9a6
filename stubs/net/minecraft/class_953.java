// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** FlyingItemEntityRenderer: draws a thrown item entity; rendering does nothing. */
public class class_953<T extends class_1297> extends class_897<T> {
    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return new class_2960("textures/atlas/blocks.png");
    }
}
