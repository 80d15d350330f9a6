// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** SoundEvent: an id; playing does nothing here. */
public class class_3414 {
    private final class_2960 id;

    private class_3414(class_2960 id) {
        this.id = id;
    }

    /** of */
    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    /** Stand-in. */
    public class_2960 getId() {
        return id;
    }

    @Override
    public String toString() {
        return "SoundEvent[" + id + "]";
    }
}
