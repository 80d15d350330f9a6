/*
 * Draws a slowly spinning, half-size tanned leather item above a stone block, but only when the
 * block state's HAS_ITEM property is true. The spin angle comes from the client world's time. The
 * method works inside the caller's matrix stack and vertex consumers, pushing its own transform
 * first and popping it at the end.
 */
package com.galvolix.todd.client.render;

import com.galvolix.todd.block.TODDStoneBlocks;
import com.galvolix.todd.item.TODDItems;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public class FlatStoneItemRenderer {
    
    public static void renderItemOnStone(class_2680 state, class_2338 pos, 
                                        class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (!state.method_11654(TODDStoneBlocks.HAS_ITEM)) {
            return;
        }
        
        // 获取客户端世界
        class_1937 world = class_310.method_1551().field_1687;
        if (world == null) return;
        
        // Both early returns come before this push, so every push here is matched by the pop at
        // the end and the caller's stack is left as it was.
        matrices.method_22903();
        
        // 设置位置 - 放在石头块中央，稍微高一点
        matrices.method_22904(0.5, 0.4, 0.5);
        
        // 缩放物品
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        
        // 获取世界时间用于动画
        long worldTime = world.method_8510();
        // The angle is world time modulo 360 in degrees, one degree per tick: at time 725 the item
        // is turned 5 degrees, and it makes a full turn every 360 ticks.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(worldTime % 360));
        
        // 创建一个临时物品堆栈用于渲染（示例：使用皮革）
        var itemStack = new class_1799(TODDItems.TANNED_LEATHER);
        
        class_310.method_1551().method_1480().method_23178(
            itemStack,
            class_811.field_4318,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            world,
            0
        );
        
        matrices.method_22909();
    }
}
