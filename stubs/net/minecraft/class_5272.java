// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** ModelPredicateProviderRegistry: providers by item and id, and global ones by id. */
public final class class_5272 {
    private static final Map<class_2960, class_6395> GLOBAL = new HashMap<>();
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new HashMap<>();

    private class_5272() {
    }

    /** register(item, id, provider) */
    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, k -> new HashMap<>()).put(id, provider);
    }

    /** register(id, provider): a global provider. */
    public static class_6395 method_27881(class_2960 id, class_6395 provider) {
        GLOBAL.put(id, provider);
        return provider;
    }

    /** Stand-in: get, the item's provider for the id, else the global one, else null. */
    public static class_6395 get(class_1792 item, class_2960 id) {
        Map<class_2960, class_6395> forItem = ITEM_SPECIFIC.get(item);
        if (forItem != null && forItem.containsKey(id)) {
            return forItem.get(id);
        }
        return GLOBAL.get(id);
    }
}
