/*
 * Sends a welcome text to each joining class_3222 once class_3324.onPlayerConnect has completed.
 * The text is seven translatable lines whose keys start with todd.welcome, and only the first of
 * them takes an argument.
 */
package com.galvolix.todd.mixin;

import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerJoinMixin {
    
    @Inject(method = "onPlayerConnect", at = @At("TAIL"))
    private void onPlayerConnect(class_2535 connection, class_3222 player, CallbackInfo ci) {
        sendWelcomeMessage(player);
    }
    
    private void sendWelcomeMessage(class_3222 player) {
        String playerName = player.method_5477().getString();
        
        // The name string from method_5477 is passed as the translation argument. The other keys
        // take no arguments, and todd.welcome.empty is sent twice, once before and once after the
        // middle block of lines.
        player.method_7353(class_2561.method_43469("todd.welcome.message", playerName), false);
        player.method_7353(class_2561.method_43471("todd.welcome.empty"), false);
        player.method_7353(class_2561.method_43471("todd.welcome.development"), false);
        player.method_7353(class_2561.method_43471("todd.welcome.version"), false);
        player.method_7353(class_2561.method_43471("todd.welcome.translation"), false);
        player.method_7353(class_2561.method_43471("todd.welcome.empty"), false);
        player.method_7353(class_2561.method_43471("todd.welcome.good_luck"), false);
    }
}
