// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** EntityRendererFactory; create is a stand-in readable name. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** Context: hands out empty model parts. */
    class class_5618 {
        public class_5618() {
        }

        public class_630 method_32167(class_5601 layer) {
            // Any layer gives a new empty part; Minecraft's context bakes that layer's model.
            return new class_630();
        }
    }
}
