// Stand-in of the host for building and testing todd; not the host's code.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface At {
    /** "HEAD", "TAIL" or "RETURN" as the mod uses. */
    String value();
}
