// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 attribute;
    private double baseValue;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public class_1324(class_1320 attribute) {
        this(attribute, attribute.getDefaultValue());
    }

    public double getBaseValue() {
        return baseValue;
    }

    /**
     * Sets the base only. The host also marks the cached value stale and calls the owner's update
     * callback.
     */
    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.containsKey(modifier.getId())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.getId(), modifier);
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    /**
     * Recomputed on every call. The host caches this value until the base or a modifier changes.
     */
    public double getValue() {
        double base = baseValue;
        for (class_1322 m : modifiers.values()) {
            if (m.getOperation() == class_1322.class_1323.field_6328) base += m.getValue();
        }
        double value = base;
        for (class_1322 m : modifiers.values()) {
            if (m.getOperation() == class_1322.class_1323.MULTIPLY_BASE) value += base * m.getValue();
        }
        for (class_1322 m : modifiers.values()) {
            if (m.getOperation() == class_1322.class_1323.field_6331) value *= 1.0 + m.getValue();
        }
        return attribute.clamp(value);
    }
}
