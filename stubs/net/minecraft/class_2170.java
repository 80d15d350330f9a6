// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

/** CommandManager. */
public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }
}
