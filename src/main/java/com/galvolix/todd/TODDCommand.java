/*
 * Adds a todd command, limited to sources that pass the level 2 permission check. Its enable,
 * disable and status subcommands write or read the forced flag kept in TODDDifficulty. The
 * FoodBalanceCommand tree is attached to the same dispatcher.
 */
package com.galvolix.todd;

import com.galvolix.todd.command.FoodBalanceCommand;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class TODDCommand {
    
    public static void register() {
        // The lambda runs on every registration pass the callback fires, so both trees are added
        // to each new dispatcher rather than only once at startup.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCommands(dispatcher);
            FoodBalanceCommand.register(dispatcher);
        });
    }
    
    private static void registerCommands(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("todd")
            .requires(source -> source.method_9259(2)) // Op level 2
            .then(class_2170.method_9247("enable")
                .executes(TODDCommand::enableTODD))
            .then(class_2170.method_9247("disable")
                .executes(TODDCommand::disableTODD))
            .then(class_2170.method_9247("status")
                .executes(TODDCommand::statusTODD))
        );
    }
    
    private static int enableTODD(CommandContext<class_2168> context) {
        // Only the static forced flag changes. It is not saved, applies to every world in the
        // process, and starts false again after a restart.
        TODDDifficulty.setForceTODD(true);
        context.getSource().method_9226(() -> 
            class_2561.method_43470("§6TODD difficulty enabled! Prepare to suffer!"), true);
        return 1;
    }
    
    private static int disableTODD(CommandContext<class_2168> context) {
        // Clearing the flag does not switch TODD off while the world difficulty is the one
        // isTODDEnabled accepts, so status can still report ENABLED.
        TODDDifficulty.setForceTODD(false);
        context.getSource().method_9226(() -> 
            class_2561.method_43470("§aTODD difficulty disabled. Back to normal survival."), true);
        return 1;
    }
    
    private static int statusTODD(CommandContext<class_2168> context) {
        // The reported state combines the forced flag with the source world's difficulty, so it
        // shows what is in effect rather than what the last enable or disable set.
        boolean enabled = TODDDifficulty.isTODDEnabled(context.getSource().method_9225().method_8407());
        String status = enabled ? "§6ENABLED" : "§aDISABLED";
        context.getSource().method_9226(() -> 
            class_2561.method_43470("TODD difficulty: " + status), false);
        return 1;
    }
}
