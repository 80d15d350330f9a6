// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ItemEntityRenderer: draws an item entity; rendering does nothing. */
public class class_916 extends class_897<class_1542> {
    public class_916(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(class_1542 entity) {
        return new class_2960("textures/atlas/blocks.png");
    }
}
