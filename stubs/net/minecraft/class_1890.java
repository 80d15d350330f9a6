// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collections;
import java.util.Map;

/** EnchantmentHelper: enchantments are kept on the stack (class_1799.getEnchantments()). */
public final class class_1890 {
    private class_1890() {
    }

    /** set: replaces the stack's enchantments; levels below 1 are left out. */
    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        Map<class_1887, Integer> target = stack.getEnchantments();
        target.clear();
        for (Map.Entry<class_1887, Integer> e : enchantments.entrySet()) {
            if (e.getKey() != null && e.getValue() != null && e.getValue() > 0) {
                target.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Stand-in: get. */
    public static Map<class_1887, Integer> get(class_1799 stack) {
        return Collections.unmodifiableMap(stack.getEnchantments());
    }

    /** Stand-in: getLevel, 0 if absent. */
    public static int getLevel(class_1887 enchantment, class_1799 stack) {
        return stack.getEnchantments().getOrDefault(enchantment, 0);
    }
}
