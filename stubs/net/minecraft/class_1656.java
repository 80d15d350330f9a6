// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** PlayerAbilities. */
public class class_1656 {
    /** creativeMode */
    public boolean field_7477;
}
