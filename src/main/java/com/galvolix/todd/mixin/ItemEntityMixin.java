/*
 * Runs at the start of every item entity tick. A SMOLDERING_EMBER stack is handed to
 * SmolderingEmberItem.checkForFireCreation on each tick. Stacks of class_1802.field_8602 or
 * field_8256 store their first-seen world time in the stack's NBT and are swapped for DRIED_GRASS
 * of the same count once 24000 ticks have passed.
 */
package com.galvolix.todd.mixin;

import com.galvolix.todd.item.SmolderingEmberItem;
import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class ItemEntityMixin {
    
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1542 entity = (class_1542) (Object) this;
        
        // Check if this item contains a Smoldering Ember
        if (entity.method_6983().method_7909() == TODDItems.SMOLDERING_EMBER) {
            SmolderingEmberItem.checkForFireCreation(entity);
        }
        
        // Check for plant items that should dry out after a day
        class_1799 stack = entity.method_6983();
        // The drying logic runs only when method_8608() on the entity's world is false.
        if ((stack.method_7909() == class_1802.field_8602 || 
             stack.method_7909() == class_1802.field_8256) &&
            !entity.method_37908().method_8608()) {
            
            class_2487 nbt = stack.method_7948();
            
            // Initialize spawn time if not present
            if (!nbt.method_10545("SpawnTime")) {
                // Written on the first qualifying tick only; later ticks keep the stored value.
                nbt.method_10544("SpawnTime", entity.method_37908().method_8510());
            }
            
            long spawnTime = nbt.method_10537("SpawnTime");
            // Example: a stack with SpawnTime 1000 converts at world time 25000 or later, and the
            // new DRIED_GRASS stack no longer matches this branch.
            long currentTime = entity.method_37908().method_8510();
            
            // One Minecraft day = 24000 ticks
            if (currentTime - spawnTime >= 24000L) {
                // Convert to dried grass
                entity.method_6979(new class_1799(
                    TODDItems.DRIED_GRASS,
                    stack.method_7947()
                ));
            }
        }
    }
}
