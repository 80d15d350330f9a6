// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** TypedActionResult. */
public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    /** Stand-in: getResult. */
    public class_1269 getResult() {
        return result;
    }

    /** Stand-in: getValue. */
    public T getValue() {
        return value;
    }

    /** success */
    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(class_1269.field_5812, value);
    }

    /** consume */
    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(class_1269.CONSUME, value);
    }

    /** pass */
    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.field_5811, value);
    }

    /** fail */
    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(class_1269.FAIL, value);
    }

    /** success(value, swingHand): SUCCESS when swingHand (client side), else CONSUME. */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return swingHand ? method_22427(value) : method_22428(value);
    }

    @Override
    public String toString() {
        return "TypedActionResult[" + result + ", " + value + "]";
    }
}
