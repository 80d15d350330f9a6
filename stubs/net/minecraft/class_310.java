// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** MinecraftClient: one instance; tests and the example set world, player and crosshairTarget directly. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_638 field_1687;
    public class_746 field_1724;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    private final class_918 itemRenderer = new class_918();

    protected class_310() {
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }
}
