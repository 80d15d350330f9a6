// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import com.google.gson.JsonObject;

/** CriterionConditions. */
public interface class_184 {
    /** Stand-in: the trigger id, e.g. minecraft:inventory_changed. */
    class_2960 getTrigger();

    /** Stand-in: the "conditions" object of the advancement JSON. */
    JsonObject toJson();
}
