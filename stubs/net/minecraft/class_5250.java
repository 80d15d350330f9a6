// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** MutableText: a literal or translatable content, appended siblings, kept formattings. */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formattings = new ArrayList<>();

    private class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    static class_5250 literal(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    static class_5250 translatable(String key, Object[] args) {
        return new class_5250(null, key, args == null ? new Object[0] : args.clone());
    }

    /** append */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** formatted */
    public class_5250 method_27692(class_124 formatting) {
        // Only records the formatting; unlike Minecraft, where formatted changes the text's style,
        // no style is changed here.
        formattings.add(formatting);
        return this;
    }

    @Override
    public List<class_2561> getSiblings() {
        return Collections.unmodifiableList(siblings);
    }

    /** Stand-in: the translation key, or null for a literal. */
    public String getKey() {
        return key;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (key == null) {
            out.append(literal);
        } else {
            String pattern = class_2561.translate(key);
            out.append(pattern == null ? key : class_2561.Lang.format(pattern, args));
        }
        for (class_2561 sibling : siblings) {
            out.append(sibling.getString());
        }
        return out.toString();
    }

    @Override
    public String toString() {
        // Returns the plain text, unlike Minecraft, whose MutableText.toString gives a debug form
        // showing content, siblings and style.
        return getString();
    }
}
