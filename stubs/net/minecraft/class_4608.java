// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** OverlayTexture. */
public class class_4608 {
    public static final int field_21444 = 0;
}
