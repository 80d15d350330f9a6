// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/**
 * Only eight status effects are registered in this stub, where the host registers every vanilla
 * effect, such as speed and regeneration.
 */
public class class_1294 {
    public static final class_1291 field_5909 = register("slowness", class_4081.field_18272, 0x5A6C81);        // MOVEMENT_SLOWDOWN
    public static final class_1291 field_5901 = register("mining_fatigue", class_4081.field_18272, 0x4A4217);  // DIG_SLOWDOWN
    public static final class_1291 field_5913 = register("jump_boost", class_4081.BENEFICIAL, 0x22FF4C);      // JUMP
    public static final class_1291 field_5916 = register("nausea", class_4081.field_18272, 0x551D4A);         // CONFUSION
    public static final class_1291 field_5919 = register("blindness", class_4081.field_18272, 0x1F1F23);      // BLINDNESS
    public static final class_1291 field_5903 = register("hunger", class_4081.field_18272, 0x587653);         // HUNGER
    public static final class_1291 field_5911 = register("weakness", class_4081.field_18272, 0x484D48);       // WEAKNESS
    public static final class_1291 field_5899 = register("poison", class_4081.field_18272, 0x4E9331);         // POISON

    private static class_1291 register(String id, class_4081 category, int color) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("minecraft", id), new class_1291(category, color));
    }
}
