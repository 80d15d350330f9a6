// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** HitResult. */
public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    /** Stand-in: the hit point. */
    public class_243 getPos() {
        return pos;
    }

    /** getType */
    public abstract class_240 method_17783();

    /** Type (MISS and ENTITY are stand-in readable names). */
    public enum class_240 {
        MISS,
        field_1332,
        ENTITY
    }
}
