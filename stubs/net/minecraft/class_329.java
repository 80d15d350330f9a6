// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** InGameHud. */
public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }
}
