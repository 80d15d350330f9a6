/*
 * Renders the ghost creeper using a model from the context's model layers and a 0.5 shadow radius.
 * It shows the attack texture while the entity reports it is attacking and the sleep texture
 * otherwise. It also supplies the white flash strength, computed from the entity's fuse time,
 * which pulses as the fuse runs.
 */
package com.galvolix.todd.client.render.entity;

import com.galvolix.todd.entity.GhostCreeperEntity;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_562;
import net.minecraft.class_927;

public class GhostCreeperRenderer extends class_927<GhostCreeperEntity, class_562<GhostCreeperEntity>> {
    private static final class_2960 SLEEP_TEXTURE = new class_2960("todd", "textures/entity/creeper_ghast_sleep.png");
    private static final class_2960 ATTACK_TEXTURE = new class_2960("todd", "textures/entity/creeper_ghast_attack.png");
    
    public GhostCreeperRenderer(class_5617.class_5618 context) {
        super(context, new class_562<>(context.method_32167(class_5602.field_27699)), 0.5f);
    }
    
    @Override
    public class_2960 method_3931(GhostCreeperEntity entity) {
        return entity.method_6510() ? ATTACK_TEXTURE : SLEEP_TEXTURE;
    }
    
    @Override
    protected float method_23185(GhostCreeperEntity entity, float tickDelta) {
        // Adding tickDelta smooths the pulse between ticks. Example: fuse 14, tickDelta 0.5 and
        // max 30 give progress 0.483, and sin(3.04) ≈ 0.105, so the result is about 0.021.
        float fuseTime = entity.getFuseTime() + tickDelta;
        float maxFuseTime = entity.getMaxFuseTime();
        
        // A fuse of zero or below means no flash. With a positive fuse and a max of 0 the quotient
        // is infinite, the clamp turns it into 1, and the result is near 0.
        if (fuseTime > 0) {
            float progress = class_3532.method_15363(fuseTime / maxFuseTime, 0.0f, 1.0f);
            // The size of one full sine period over the fuse, scaled to 0..0.2, since the white
            // overlay takes no negative value; at progress 0.25 and 0.75 this returns 0.2.
            return Math.abs(class_3532.method_15374(progress * (float)Math.PI * 2.0f)) * 0.2f;
        }
        
        return 0.0f;
    }
}
