// Stand-in of DataFixerUpper's Either for building and testing todd; not its code.
package com.mojang.datafixers.util;

/** A value of one of two types; only the left side is made here. */
public final class Either<L, R> {
    private final L left;

    private Either(L left) {
        this.left = left;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value);
    }
}
