// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** SoundCategory (NEUTRAL is a stand-in readable name). */
public enum class_3419 {
    field_15245("block"),
    field_15248("player"),
    field_15251("hostile"),
    NEUTRAL("neutral");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    /** Stand-in. */
    public String getName() {
        return name;
    }
}
