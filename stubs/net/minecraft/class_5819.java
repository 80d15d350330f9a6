// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** Random, backed by java.util.Random in this stand-in. */
public interface class_5819 {
    /** create(): a new unseeded random. */
    static class_5819 method_43047() {
        return new Default(new java.util.Random());
    }

    /** nextInt(bound) */
    int method_43048(int bound);

    /** nextFloat */
    float method_43057();

    /** nextDouble */
    double method_43058();

    /** nextGaussian */
    double method_43059();

    /** Stand-in implementation. */
    final class Default implements class_5819 {
        private final java.util.Random random;

        Default(java.util.Random random) {
            this.random = random;
        }

        @Override
        public int method_43048(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float method_43057() {
            return random.nextFloat();
        }

        @Override
        public double method_43058() {
            return random.nextDouble();
        }

        @Override
        public double method_43059() {
            return random.nextGaussian();
        }
    }
}
