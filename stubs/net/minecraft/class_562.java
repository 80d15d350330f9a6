// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** CreeperEntityModel. */
public class class_562<T extends class_1297> {
    private final class_630 root;

    public class_562(class_630 root) {
        this.root = root;
    }

    public class_630 getRoot() {
        return root;
    }
}
