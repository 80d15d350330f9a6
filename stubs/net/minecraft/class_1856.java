// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Ingredient: a set of items. */
public final class class_1856 {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = Collections.unmodifiableList(items);
    }

    /** ofItems */
    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) {
            list.add(item.method_8389());
        }
        return new class_1856(list);
    }

    /** Stand-in: test, whether the stack's item is one of this ingredient's items. */
    public boolean test(class_1799 stack) {
        // An empty ingredient never matches here; in the game it matches an empty stack.
        return stack != null && !stack.method_7960() && items.contains(stack.method_7909());
    }

    /** Stand-in: getItems. */
    public List<class_1792> getItems() {
        return items;
    }
}
