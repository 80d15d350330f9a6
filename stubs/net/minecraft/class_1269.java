// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** ActionResult (CONSUME and FAIL are stand-in readable names). */
public enum class_1269 {
    field_5812, // SUCCESS
    CONSUME,
    field_5811, // PASS
    FAIL;

    /** Stand-in: SUCCESS or CONSUME. */
    public boolean isAccepted() {
        return this == field_5812 || this == CONSUME;
    }
}
