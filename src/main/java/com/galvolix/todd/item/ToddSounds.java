/*
 * Creates the mineral sound event from a todd-namespace id and registers it under that same id
 * when registerSounds is called.
 */
package com.galvolix.todd.item;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ToddSounds {
    // Create Identifier for the sound
    public static final class_2960 MINERAL_SOUND_ID = new class_2960("todd", "mineral");

    // SoundEvent for the mineral sound
    public static class_3414 MINERAL = class_3414.method_47908(ToddSounds.MINERAL_SOUND_ID);

    public static void registerSounds() {
        // Reusing MINERAL_SOUND_ID keeps the registry key equal to the id held inside MINERAL.
        class_2378.method_10230(class_7923.field_41172, MINERAL_SOUND_ID, MINERAL);
    }
}
