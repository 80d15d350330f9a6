// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** AdvancementFrame; CHALLENGE is a stand-in readable name (the code does not name it). */
public enum class_189 {
    field_1254("task"),
    CHALLENGE("challenge"),
    field_1249("goal");

    private final String id;

    class_189(String id) {
        this.id = id;
    }

    /** Stand-in: "task", "challenge" or "goal". */
    public String getId() {
        return id;
    }
}
