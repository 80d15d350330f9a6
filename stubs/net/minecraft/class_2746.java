// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collection;
import java.util.List;

/** BooleanProperty. */
public class class_2746 extends class_2769<Boolean> {
    private static final List<Boolean> VALUES = List.of(true, false);

    protected class_2746(String name) {
        super(name, Boolean.class);
    }

    /** of */
    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }

    @Override
    public Collection<Boolean> getValues() {
        return VALUES;
    }
}
