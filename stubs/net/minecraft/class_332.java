// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** DrawContext: knows the scaled window size; drawing does nothing. */
public class class_332 {
    private final int width;
    private final int height;

    public class_332(int scaledWidth, int scaledHeight) {
        this.width = scaledWidth;
        this.height = scaledHeight;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        return x + renderer.method_1727(text);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return x + renderer.method_27525(text);
    }
}
