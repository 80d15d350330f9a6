// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** EntityModelLayers. */
public class class_5602 {
    public static final class_5601 field_27699 = new class_5601(new class_2960("minecraft", "creeper"), "main");
}
