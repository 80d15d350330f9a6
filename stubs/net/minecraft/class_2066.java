// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/** InventoryChangedCriterion. */
public class class_2066 {
    /** Stand-in: the trigger id. */
    public static final class_2960 ID = new class_2960("minecraft", "inventory_changed");

    /** Conditions: one item predicate per listed item. */
    public static class class_2068 implements class_184 {
        private final List<class_1935> items;

        private class_2068(List<class_1935> items) {
            this.items = items;
        }

        public static class_2068 method_8959(class_1935... items) {
            return new class_2068(List.of(items));
        }

        /** Stand-in: the items as given. */
        public List<class_1935> getItems() {
            return items;
        }

        @Override
        public class_2960 getTrigger() {
            return ID;
        }

        @Override
        public JsonObject toJson() {
            JsonArray predicates = new JsonArray();
            for (class_1935 item : items) {
                JsonArray ids = new JsonArray();
                ids.add(String.valueOf(class_7923.field_41178.method_10221(item.method_8389())));
                JsonObject predicate = new JsonObject();
                predicate.add("items", ids);
                predicates.add(predicate);
            }
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            return conditions;
        }
    }
}
