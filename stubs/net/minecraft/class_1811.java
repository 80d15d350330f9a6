// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** RangedWeaponItem. */
public abstract class class_1811 extends class_1792 {
    /**
     * This stub lacks the game's projectile and range methods.
     */
    public class_1811(class_1792.class_1793 settings) {
        super(settings);
    }
}
