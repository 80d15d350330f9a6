package com.galvolix.todd.item;

import com.galvolix.todd.entity.TODDEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

/**
 * Thrown egg projectile whose impact drops one shell and then removes the egg.
 */
public class EggEntity extends class_3857 {
    
    public EggEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }
    
    public EggEntity(class_1937 world, class_1309 owner) {
        super(TODDEntities.EGG_ENTITY, owner, world);
    }
    
    public EggEntity(class_1937 world, double x, double y, double z) {
        super(TODDEntities.EGG_ENTITY, x, y, z, world);
    }
    
    @Override
    protected class_1792 method_16942() {
        return TODDItems.EGG;
    }
    
    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        
        // Drops, particles and removal run only on the server side, so a client copy neither
        // spawns a duplicate shell nor discards itself early.
        if (!this.method_37908().method_8608()) {
            this.method_5775(new class_1799(TODDItems.EGG_SHELL));

            for (int i = 0; i < 8; ++i) {
                // Each of the eight particles gets a random velocity per axis of (r - 0.5) * 0.08,
                // so with r in [0, 1) each axis lies in [-0.04, 0.04). The server world sends each
                // to the players nearby; with a count of 0 the offsets times 1.0 are its velocity.
                ((class_3218) this.method_37908()).method_14199(new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8803)), this.method_23317(), this.method_23318(), this.method_23321(), 0, (this.field_5974.method_43057() - 0.5) * 0.08, (this.field_5974.method_43057() - 0.5) * 0.08, (this.field_5974.method_43057() - 0.5) * 0.08, 1.0);
            }
            
            // Removal comes last so the shell drop and particles still use this entity's position.
            this.method_31472();
        }
    }
}
