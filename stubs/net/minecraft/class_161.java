// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Advancement: id, parent, display (absent when icon is null) and named criteria. Getters are stand-ins. */
public class class_161 {
    private final class_2960 id;
    private final class_161 parent;
    private final class_1935 icon;
    private final class_2561 title;
    private final class_2561 description;
    private final class_2960 background;
    private final class_189 frame;
    private final boolean showToast;
    private final boolean announceToChat;
    private final boolean hidden;
    private final Map<String, class_184> criteria;

    private class_161(class_2960 id, class_162 builder) {
        this.id = id;
        this.parent = builder.parent;
        this.icon = builder.icon;
        this.title = builder.title;
        this.description = builder.description;
        this.background = builder.background;
        this.frame = builder.frame;
        this.showToast = builder.showToast;
        this.announceToChat = builder.announceToChat;
        this.hidden = builder.hidden;
        this.criteria = Collections.unmodifiableMap(new LinkedHashMap<>(builder.criteria));
    }

    public class_2960 getId() { return id; }
    public class_161 getParent() { return parent; }
    public boolean hasDisplay() { return icon != null; }
    public class_1935 getIcon() { return icon; }
    public class_2561 getTitle() { return title; }
    public class_2561 getDescription() { return description; }
    public class_2960 getBackground() { return background; }
    public class_189 getFrame() { return frame; }
    public boolean shouldShowToast() { return showToast; }
    public boolean shouldAnnounceToChat() { return announceToChat; }
    public boolean isHidden() { return hidden; }
    public Map<String, class_184> getCriteria() { return criteria; }

    /** Builder. */
    public static class class_162 {
        private class_161 parent;
        private class_1935 icon;
        private class_2561 title;
        private class_2561 description;
        private class_2960 background;
        private class_189 frame;
        private boolean showToast;
        private boolean announceToChat;
        private boolean hidden;
        private final Map<String, class_184> criteria = new LinkedHashMap<>();

        private class_162() {
        }

        public static class_162 method_707() {
            return new class_162();
        }

        public class_162 method_701(class_161 parent) {
            this.parent = parent;
            return this;
        }

        public class_162 method_697(class_1935 icon, class_2561 title, class_2561 description, class_2960 background,
                class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            this.icon = icon;
            this.title = title;
            this.description = description;
            this.background = background;
            this.frame = frame;
            this.showToast = showToast;
            this.announceToChat = announceToChat;
            this.hidden = hidden;
            return this;
        }

        public class_162 method_709(String name, class_184 conditions) {
            if (criteria.containsKey(name)) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            criteria.put(name, conditions);
            return this;
        }

        public class_161 method_694(Consumer<class_161> consumer, String id) {
            // Keeps no requirements or rewards. In the host, each criterion becomes its own
            // requirement by default, so all of them must be met.
            class_161 advancement = new class_161(new class_2960(id), this);
            consumer.accept(advancement);
            return advancement;
        }
    }
}
