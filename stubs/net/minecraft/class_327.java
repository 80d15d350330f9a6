// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** TextRenderer: the stand-in width is 6 pixels per character, section-sign codes excluded. */
public class class_327 {
    public int method_1727(String text) {
        return text == null ? 0 : text.replaceAll("\u00A7.", "").length() * 6;
    }

    public int method_27525(class_5348 text) {
        return text instanceof class_2561 t ? method_1727(t.getString()) : 0;
    }
}
