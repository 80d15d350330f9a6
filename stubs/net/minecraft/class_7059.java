// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** StructureSet: the stand-in keeps only a name, which toString returns. */
public class class_7059 {
    private final String name;

    public class_7059(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Minecraft's record prints its structures and placement, not a name.
        return name;
    }
}
