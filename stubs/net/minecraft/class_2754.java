// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collection;
import java.util.List;

/** EnumProperty: every constant of the enum, in order. */
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final List<T> values;

    protected class_2754(String name, Class<T> type) {
        super(name, type);
        this.values = List.of(type.getEnumConstants());
    }

    /** of */
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type);
    }

    @Override
    public Collection<T> getValues() {
        return values;
    }
}
