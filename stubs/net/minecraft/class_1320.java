// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback;
    private final double min;
    private final double max;

    public class_1320(String translationKey, double fallback, double min, double max) {
        this.translationKey = translationKey;
        this.fallback = fallback;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() {
        return fallback;
    }

    /**
     * Limits every attribute to its min and max, with NaN giving min. In the host, only the
     * clamped attribute subclass does this; its base attribute returns the value unchanged.
     */
    public double clamp(double value) {
        return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
    }

    public String getTranslationKey() {
        return translationKey;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
