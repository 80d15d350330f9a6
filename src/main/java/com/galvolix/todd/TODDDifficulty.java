package com.galvolix.todd;

import net.minecraft.class_1267;

public class TODDDifficulty {
    /**
     * Static and never saved: shared by all worlds, and false again after each restart.
     */
    private static boolean forceTODD = false;
    
    /**
     * Set whether TODD difficulty is forced to be enabled
     * @param force true to force TODD difficulty, false to follow normal rules
     */
    public static void setForceTODD(boolean force) {
        forceTODD = force;
    }
    
    /**
     * Check if TODD difficulty should be active
     * @param difficulty The current world difficulty
     * @return true if TODD difficulty should be active
     */
    public static boolean isTODDEnabled(class_1267 difficulty) {
        return forceTODD || difficulty == class_1267.field_5807;
    }
    
    /**
     * Check if TODD mechanics should be applied
     * These mechanics apply only while TODD difficulty is active and the world is not on Peaceful
     * @param difficulty The current world difficulty
     * @return true if TODD mechanics should be applied
     */
    public static boolean shouldApplyTODDMechanics(class_1267 difficulty) {
        // Never true when the difficulty is class_1267.field_5801, even while forced.
        return isTODDEnabled(difficulty) && difficulty != class_1267.field_5801;
    }
}
