/*
 * Runs the /todd and /foodbalance commands through the shared test dispatcher as a player and
 * checks the lines sent back, the TODDDifficulty state they change, and the permission gate. Each
 * test reads only the messages added during its own command, so earlier output on the same player
 * does not interfere.
 */
package com.galvolix.todd;

import static org.junit.jupiter.api.Assertions.*;

import com.galvolix.todd.hunger.FoodBalanceManager;
import com.galvolix.todd.hunger.FoodBalanceManager.FoodType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import net.minecraft.class_1267;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
    @BeforeEach
    @AfterEach
    void resetForcedFlag() {
        // The forced flag is static in TODDDifficulty, so clearing it before and after each test
        // keeps results independent of test order.
        TODDDifficulty.setForceTODD(false);
    }

    /** Runs the command as the player and returns the lines it sent, without colour codes. */
    private static List<String> run(class_3222 player, String command) throws CommandSyntaxException {
        // Counting the messages first lets run return only the lines this one command produced.
        int seen = player.getMessages().size();
        TestHost.dispatcher().execute(command, new class_2168(player));
        // The regex drops each section sign together with the character after it, so a formatted
        // line compares as plain text.
        return player.getMessages().subList(seen, player.getMessages().size()).stream()
                .map(t -> t.getString().replaceAll("\u00A7.", "")).toList();
    }

    private static class_3222 op(class_3218 world) {
        class_3222 player = TestHost.player(world);
        // Level 2 is what the /todd commands require, as the next test shows by failing at level
        // 1.
        player.setPermissionLevel(2);
        return player;
    }

    /** /todd enable | disable | status. */
    @Test
    void toddEnableDisableStatus() throws Exception {
        class_3218 world = TestHost.serverWorld();
        world.setDifficulty(class_1267.NORMAL);
        class_3222 player = op(world);

        assertTrue(run(player, "todd enable").get(0).contains("enabled"));
        assertEquals(List.of("TODD difficulty: ENABLED"), run(player, "todd status"));
        // After enable, the mechanics apply on the NORMAL difficulty.
        assertTrue(TODDDifficulty.shouldApplyTODDMechanics(class_1267.NORMAL));

        assertTrue(run(player, "todd disable").get(0).contains("disabled"));
        assertEquals(List.of("TODD difficulty: DISABLED"), run(player, "todd status"));
        // With the world set to class_1267.field_5807, status reads ENABLED although the flag was
        // just turned off, so the status line depends on the world difficulty as well as on the
        // flag.
        world.setDifficulty(class_1267.field_5807);
        assertEquals(List.of("TODD difficulty: ENABLED"), run(player, "todd status"));
    }

    /** Op level 2 is needed; unknown or incomplete commands throw. */
    @Test
    void toddNeedsOpAndUnknownCommandsThrow() {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        // One level short of the requirement, so Brigadier cannot see the todd node and parsing
        // fails with a syntax exception instead of a reply.
        player.setPermissionLevel(1);
        assertThrows(CommandSyntaxException.class, () -> run(player, "todd enable"));
        assertThrows(CommandSyntaxException.class, () -> run(player, "todd status"));
        // The failed enable changed no state and sent nothing.
        assertFalse(TODDDifficulty.isTODDEnabled(class_1267.NORMAL));
        assertTrue(player.getMessages().isEmpty());

        class_3222 op = op(world);
        // A bare "todd" has no command of its own, "start" is no known literal, and "toddd"
        // matches no root node, so all three throw.
        assertThrows(CommandSyntaxException.class, () -> run(op, "todd"));
        assertThrows(CommandSyntaxException.class, () -> run(op, "todd start"));
        assertThrows(CommandSyntaxException.class, () -> run(op, "toddd enable"));
    }

    /** /foodbalance prints the five values and warns on a gap of 16 or more. */
    @Test
    void foodBalancePrintsValuesAndWarns() throws Exception {
        class_3218 world = TestHost.serverWorld();
        class_3222 player = TestHost.player(world);
        // A player with no recorded food points gets this single line.
        assertEquals(List.of("Food data not found"), run(player, "foodbalance"));

        FoodBalanceManager.addFoodPoints(player, FoodType.MEAT, 20);
        FoodBalanceManager.addFoodPoints(player, FoodType.FRUIT, 4);
        FoodBalanceManager.addFoodPoints(player, FoodType.FLOUR, 1);
        // The test expects the warning with 20 meat, 4 fruit and 1 flour, printed after the five
        // values in the order meat, vegetable, fruit, herbal, flour.
        assertEquals(List.of("=== Food Balance ===", "Meat: 20", "Vegetable: 0", "Fruit: 4", "Herbal: 0", "Flour: 1",
                "Warning! Food imbalance detected!"), run(player, "foodbalance"));

        // One more fruit brings it to 5 and the warning goes away, so the six lines are the header
        // and the five values only.
        FoodBalanceManager.addFoodPoints(player, FoodType.FRUIT, 1);
        List<String> lines = run(player, "foodbalance");
        assertEquals(6, lines.size(), lines::toString);
        assertEquals("Fruit: 5", lines.get(3));

        class_3222 other = TestHost.player(world);
        FoodBalanceManager.addFoodPoints(other, FoodType.HERBAL, 30);
        FoodBalanceManager.addFoodPoints(other, FoodType.VEGETABLE, 30);
        // Food points are kept per player: 30 herbal and 30 vegetable with the other three at zero
        // is expected to give no warning.
        assertEquals(6, run(other, "foodbalance").size());

        // A source without a player gets no lines and no error.
        assertEquals(1, TestHost.dispatcher().execute("foodbalance", new class_2168(world, 0)));
    }
}
