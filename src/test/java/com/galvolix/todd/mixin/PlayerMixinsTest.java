/*
 * Checks the join greeting. A test player on a test world is passed to PlayerJoinMixin's private
 * onPlayerConnect handler, and the text of each message the player then holds must equal seven
 * lines in order, blank lines included.
 */
package com.galvolix.todd.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galvolix.todd.TestHost;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Welcome lines on join. */
class PlayerMixinsTest {

    @Test
    void joiningPlayerGetsTheSevenWelcomeLines() throws Throwable {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        // The shared reflective helper finds the handler by name and by its three arguments, the
        // first of which is null; the callback is built non-cancellable.
        WorldMixinsTest.call(new PlayerJoinMixin(), PlayerJoinMixin.class, "onPlayerConnect", null, player,
                new CallbackInfo("onPlayerConnect", false));
        List<String> lines = player.getMessages().stream().map(class_2561::getString).toList();
        assertEquals(List.of("Welcome to TODD, Tester!", "", "This mod is still in development.",
                "Version: pre-alpha v0.0.7", "Translations may be incomplete.", "", "Good luck surviving!"), lines);
    }
}
