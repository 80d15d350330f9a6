// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockSoundGroup: a do-nothing data holder (sounds do nothing here). */
public class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone");

    private final String name;

    /** Stand-in. */
    public class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BlockSoundGroup[" + name + "]";
    }
}
