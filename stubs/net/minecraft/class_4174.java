// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** FoodComponent. */
public class class_4174 {
    /**
     * This stub keeps no meat or snack flag, which Minecraft's food component and its builder both
     * carry.
     */
    private final int hunger;
    private final float saturationModifier;
    private final boolean alwaysEdible;
    private final List<Map.Entry<class_1293, Float>> statusEffects;

    private class_4174(int hunger, float saturationModifier, boolean alwaysEdible,
            List<Map.Entry<class_1293, Float>> statusEffects) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.alwaysEdible = alwaysEdible;
        this.statusEffects = Collections.unmodifiableList(new ArrayList<>(statusEffects));
    }

    /** getHunger */
    public int method_19230() {
        return hunger;
    }

    /** getSaturationModifier */
    public float method_19231() {
        return saturationModifier;
    }

    /** Stand-in: isAlwaysEdible. */
    public boolean isAlwaysEdible() {
        return alwaysEdible;
    }

    /** Stand-in: getStatusEffects: each effect with the chance it is applied when eaten. */
    public List<Map.Entry<class_1293, Float>> getStatusEffects() {
        return statusEffects;
    }

    /** FoodComponent.Builder */
    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean alwaysEdible;
        private final List<Map.Entry<class_1293, Float>> statusEffects = new ArrayList<>();

        public class_4175() {
        }

        /** hunger */
        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        /** saturationModifier */
        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        /** statusEffect */
        public class_4175 method_19239(class_1293 effect, float chance) {
            statusEffects.add(new AbstractMap.SimpleImmutableEntry<>(effect, chance));
            return this;
        }

        /** alwaysEdible */
        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        /** build */
        public class_4174 method_19242() {
            return new class_4174(hunger, saturationModifier, alwaysEdible, statusEffects);
        }
    }
}
