// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> baseValues;

    private class_5132(Map<class_1320, Double> baseValues) {
        this.baseValues = baseValues;
    }

    public static class_5133 builder() {
        return new class_5133();
    }

    /** Stand-in: a fresh attribute instance for every attribute of this container. */
    public Map<class_1320, class_1324> createInstances() {
        Map<class_1320, class_1324> map = new LinkedHashMap<>();
        for (Map.Entry<class_1320, Double> e : baseValues.entrySet()) {
            map.put(e.getKey(), new class_1324(e.getKey(), e.getValue()));
        }
        return map;
    }

    public static class class_5133 {
        private final Map<class_1320, Double> baseValues = new LinkedHashMap<>();

        public class_5133() {
        }

        public class_5133 add(class_1320 attribute) {
            baseValues.put(attribute, attribute.getDefaultValue());
            return this;
        }

        public class_5133 add(class_1320 attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        public class_5133 method_26868(class_1320 attribute, double baseValue) {
            return add(attribute, baseValue);
        }

        /**
         * This stub lets the builder keep changing after build; Minecraft's builder throws once it
         * has built.
         */
        public class_5132 build() {
            return new class_5132(new LinkedHashMap<>(baseValues));
        }
    }
}
