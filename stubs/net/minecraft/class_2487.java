// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** NbtCompound: a map of keys to numbers (booleans as bytes) or strings. */
public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public class_2487() {
    }

    /** getLong: 0 if absent or not a number. */
    public long method_10537(String key) {
        return entries.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    /** putLong */
    public void method_10544(String key, long value) {
        entries.put(key, value);
    }

    /** contains */
    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /** getInt: 0 if absent or not a number. */
    public int method_10550(String key) {
        return entries.get(key) instanceof Number n ? n.intValue() : 0;
    }

    /** putBoolean: stored as a byte 1 / 0. */
    public void method_10556(String key, boolean value) {
        entries.put(key, (byte) (value ? 1 : 0));
    }

    /** getString: "" if absent or not a string. */
    public String method_10558(String key) {
        return entries.get(key) instanceof String s ? s : "";
    }

    /** putInt */
    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    /** getBoolean: a non-zero number. */
    public boolean method_10577(String key) {
        return entries.get(key) instanceof Number n && n.byteValue() != 0;
    }

    /** putString */
    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    /** Stand-in: getKeys. */
    public Set<String> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    /** Stand-in: isEmpty. */
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Stand-in: copy. */
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.entries.putAll(entries);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
