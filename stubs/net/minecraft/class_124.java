// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Formatting; toString gives the section-sign code, e.g. "\u00a7e". */
public enum class_124 {
    field_1063('8'), // DARK_GRAY
    field_1080('7'), // GRAY
    field_1078('9'), // BLUE
    field_1060('a'), // GREEN
    field_1061('c'), // RED
    field_1054('e'); // YELLOW

    private final char code;
    private final String string;

    class_124(char code) {
        this.code = code;
        this.string = "\u00a7" + code;
    }

    /** Stand-in. */
    public char getCode() {
        return code;
    }

    @Override
    public String toString() {
        return string;
    }
}
