// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** EquipmentSlot (OFFHAND is a stand-in readable name). */
public enum class_1304 {
    field_6173(false), // MAINHAND
    OFFHAND(false),
    field_6166(true), // FEET
    field_6172(true), // LEGS
    field_6174(true), // CHEST
    field_6169(true); // HEAD

    private final boolean armor;

    class_1304(boolean armor) {
        this.armor = armor;
    }

    /** Stand-in: true for the four armor slots. */
    public boolean isArmorSlot() {
        return armor;
    }
}
