// Stand-in of the host for building and testing todd; not the host's code.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132> REGISTERED = new HashMap<>();

    /** Built-in container for types nobody registered: max health 20, speed 0.7, attack 2, follow range 16. */
    private static final class_5132 FALLBACK = class_5132.builder()
            .add(class_5134.field_23716, 20.0)
            .add(class_5134.field_23719, 0.7)
            .add(class_5134.field_23721, 2.0)
            .add(class_5134.field_23717, 16.0)
            .build();

    private FabricDefaultAttributeRegistry() {
    }

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        REGISTERED.put(type, builder.build());
    }

    /** Stand-in: the registered container of the type, else the built-in one (never null). */
    public static class_5132 get(class_1299<?> type) {
        class_5132 container = REGISTERED.get(type);
        return container != null ? container : FALLBACK;
    }
}
