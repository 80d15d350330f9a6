// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/** ItemGroup (creative tab). */
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;

    protected class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    /** Stand-in: getDisplayName. */
    public class_2561 getDisplayName() {
        return displayName;
    }

    /** Stand-in: getIcon. */
    public class_1799 getIcon() {
        return iconSupplier == null ? class_1799.field_8037 : iconSupplier.get();
    }

    /** Stand-in: runs the entry collector and returns the stacks it adds, in order. */
    public List<class_1799> getDisplayStacks() {
        // A list keeps duplicate stacks here; the host throws when the same stack is added twice
        // to a tab.
        List<class_1799> stacks = new ArrayList<>();
        if (entryCollector != null) {
            // Entries are collected again on every call, with permissions off; the host collects
            // them when the group is updated with the viewer's context and otherwise returns the
            // stored stacks.
            entryCollector.accept(new DisplayContext(false), stacks::add);
        }
        return Collections.unmodifiableList(stacks);
    }

    /** Stand-in of ItemGroup.DisplayContext. */
    public static final class DisplayContext {
        private final boolean hasPermissions;

        public DisplayContext(boolean hasPermissions) {
            this.hasPermissions = hasPermissions;
        }

        /** Stand-in: hasPermissions (operator tab entries). */
        public boolean hasPermissions() {
            return hasPermissions;
        }
    }

    /** ItemGroup.Entries */
    @FunctionalInterface
    public interface class_7704 {
        /** Stand-in: add a stack. */
        void add(class_1799 stack);

        /** add */
        default void method_45421(class_1935 item) {
            add(new class_1799(item));
        }
    }

    /** ItemGroup.EntryCollector */
    @FunctionalInterface
    public interface class_7914 {
        void accept(DisplayContext displayContext, class_7704 entries);
    }

    /** ItemGroup.Builder */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913() {
        }

        /** icon */
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        /** displayName */
        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        /** entries */
        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        /** build */
        public class_1761 method_47324() {
            return new class_1761(displayName, iconSupplier, entryCollector);
        }
    }
}
