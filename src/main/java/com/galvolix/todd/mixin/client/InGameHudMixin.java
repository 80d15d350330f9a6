/*
 * Draws the mod's overlays on top of the HUD after the vanilla render finishes, and draws nothing
 * while the client has no player. onRender is the only injected entry point. It ticks
 * EyeEatingTextManager, then draws the egg bar, the sugar cane bar, one knife or stick bar, the
 * scalpel bar, the eye-loss blackout, leather progress for the targeted block, the version text
 * and the clock, with later draws painting over earlier ones. Progress values come from static
 * per-UUID lookups on the item and block classes. The egg and leather paths also write back,
 * advancing egg eating and ending leather processing from inside the render call.
 */
package com.galvolix.todd.mixin.client;

import com.galvolix.todd.block.TODDStoneBlocks;
import com.galvolix.todd.effect.EyeEatingTextManager;
import com.galvolix.todd.effect.EyeEffectManager;
import com.galvolix.todd.item.EggItem;
import com.galvolix.todd.item.FlintKnifeItem;
import com.galvolix.todd.item.ObsidianScalpelItem;
import com.galvolix.todd.item.SharpStickItem;
import com.galvolix.todd.item.ShortSharpStickItem;
import com.galvolix.todd.item.SugarCaneItem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {
    
    /**
     * The client object the HUD belongs to. Its player (field_1724) and world (field_1687) are
     * read fresh each frame because either can be null outside a world.
     */
    @Shadow
    @Final
    private class_310 field_2035;
    
    /**
     * Maps a player UUID to the world tick when the eye warning was first shown. Entries are only
     * ever added here, so the warning appears once per player for the life of this class.
     */
    private static final Map<UUID, Long> eyeEffectStartTimes = new HashMap<>();
    /**
     * Compared with differences in world time, so this is 200 ticks: 10 seconds at 20 ticks per
     * second.
     */
    private static final long MESSAGE_DURATION = 200; // 10秒
    /**
     * -1 means unset. It is filled on the first frame that has both a world and a player, and the
     * play time counts from then for this HUD instance.
     */
    private long gameStartTime = -1; // 游戏启动时间
    
    /**
     * TAIL keeps every overlay above the vanilla HUD elements.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 context, float tickDelta, CallbackInfo ci) {
        // Returning here also skips the version text and the clock, not just the player-based
        // bars.
        if (field_2035.field_1724 == null) return;
        
        // 更新眼睛吃掉的效果
        EyeEatingTextManager.tick();
        
        // 获取主手物品
        class_1799 mainHandStack = field_2035.field_1724.method_6047();
        
        // 渲染鸡蛋进食进度条
        renderEggEatingProgress(context);
        
        // 锋利的木棍蓄力时长
        int sharpStickDuration = SharpStickItem.getHoldDuration(field_2035.field_1724.method_5667());
        // Both stick durations are read every frame so the priority chain below can pick which bar
        // fills the shared slot.
        int shortSharpStickDuration = ShortSharpStickItem.getHoldDuration(field_2035.field_1724.method_5667());
        
        // 渲染甘蔗进食进度条
        if (SugarCaneItem.isEating(field_2035.field_1724.method_5667())) {
            // The sugar cane bar uses this value directly as a pixel width and a percent, so it is
            // expected in 0..100.
            int progress = SugarCaneItem.getEatProgress(field_2035.field_1724.method_5667(), field_2035.field_1687);
            renderSugarCaneProgress(context, progress);
        }
        
        // 渲染燧石刀进度条
        int knifeHoldDuration = FlintKnifeItem.getHoldDuration(field_2035.field_1724.method_5667());
        int knifeRequiredTime = FlintKnifeItem.getRequiredTime(field_2035.field_1724.method_5667());
        // The knife bar needs three things at once: an item in use, a FlintKnifeItem in the main
        // hand, and a positive hold duration.
        boolean isUsingKnife = field_2035.field_1724.method_6115() && 
            mainHandStack.method_7909() instanceof FlintKnifeItem && knifeHoldDuration > 0;
        
        // The knife and both sticks draw at the same height-60 row, so only one is shown. The
        // knife wins, then the long stick, then the short stick.
        if (isUsingKnife) {
            renderFlintKnifeTimer(context, knifeHoldDuration, knifeRequiredTime);
        } else if (sharpStickDuration > 0) {
            renderSharpStickTimer(context, sharpStickDuration, false);
        } else if (shortSharpStickDuration > 0) {
            renderSharpStickTimer(context, shortSharpStickDuration, true);
        }
        
        // 渲染手术刀进度条
        int holdDuration = ObsidianScalpelItem.getHoldDuration(field_2035.field_1724.method_5667());
        // The bar shows from 1 to 59 ticks of holding. At 60 and above it disappears rather than
        // staying full.
        if (holdDuration > 0 && holdDuration < 60) {
            renderScalpelTimer(context, holdDuration);
        }
        
        // 渲染眼睛失去效果
        if (shouldRenderEyeEffect()) {
            renderEyeEffect(context);
        }
        
        // 渲染皮革处理进度
        class_2338 lookingAt = getTargetedBlockPos();
        // Null whenever the crosshair is not on a block, so leather progress is shown only while
        // the player looks at the block.
        if (lookingAt != null) {
            renderLeatherProcessingProgress(context, lookingAt);
        }
        
        // 渲染版本号
        renderVersionText(context);
        
        // 渲染时间显示
        renderTimeDisplay(context);
    }
    
    /**
     * Draws a 100-pixel-wide, 8-pixel-tall bar centred horizontally, 70 pixels above the bottom,
     * with the label 12 pixels above it. For example, progress 40 fills 40 pixels and reads "40%".
     */
    private void renderSugarCaneProgress(class_332 context, int progress) {
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        int x = screenWidth / 2 - 50;
        int y = screenHeight - 70;
        
        // 绘制进度条
        context.method_25294(x, y, x + 100, y + 8, 0xFF000000);
        // The green fill is drawn after the black background and before the four one-pixel white
        // edges, so the frame overlays the fill's edges.
        context.method_25294(x, y, x + progress, y + 8, 0xFF00AA00);
        
        // 绘制边框
        context.method_25294(x, y, x + 100, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y + 7, x + 100, y + 8, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + 8, 0xFFFFFFFF);
        context.method_25294(x + 99, y, x + 100, y + 8, 0xFFFFFFFF);
        
        // 绘制文字
        String text = "Eating Sugar Cane: " + progress + "%";
        context.method_51433(this.field_2035.field_1772, text, x, y - 12, 0xFFFFFF, true);
    }
    
    /**
     * Writes two lines in the top-left corner: the world day and clock in white, and the real play
     * time in grey 10 pixels lower.
     */
    private void renderTimeDisplay(class_332 context) {
        if (this.field_2035.field_1687 == null || this.field_2035.field_1724 == null) return;
        
        // 首次进入游戏时记录时间
        if (gameStartTime == -1) {
            // The start time is wall-clock milliseconds, so play time keeps counting while the
            // game is paused.
            gameStartTime = System.currentTimeMillis();
        }
        
        // 获取 Minecraft 内部时间
        long worldTime = this.field_2035.field_1687.method_8532();
        // A day is 24000 ticks. For example, 50000 gives day 2 and time of day 2000, which shows
        // as 08:00.
        long minecraftDays = worldTime / 24000L;
        long minecraftTimeOfDay = worldTime % 24000L;
        // Tick 0 is sunrise and reads as 06:00. Time of day 6500 gives 6 + 6 = 12 hours and
        // 500 * 60 / 1000 = 30 minutes, shown as 12:30; 18000 (midnight) shows 00:00.
        long minecraftHours = (minecraftTimeOfDay / 1000L + 6L) % 24L;
        // Each 1000 ticks is one hour, so the remainder is scaled to 60. For example, 250 ticks
        // gives 15 minutes.
        long minecraftMinutes = (minecraftTimeOfDay % 1000L) * 60L / 1000L;
        
        String minecraftTime = String.format("Day: %d, Time: %02d:%02d", 
            minecraftDays, minecraftHours, minecraftMinutes);
        
        // 计算现实时间（从首次进入游戏开始）
        long currentRealTime = System.currentTimeMillis();
        // For example, 5,430,000 ms elapsed gives 1 hour and 30 minutes (the extra 30 s are
        // dropped), shown as 01:30.
        long playTimeMillis = currentRealTime - gameStartTime;
        long playTimeHours = playTimeMillis / 3600000L;
        long playTimeMinutes = (playTimeMillis % 3600000L) / 60000L;
        
        String realPlayTime = String.format("Play Time: %02d:%02d", 
            playTimeHours, playTimeMinutes);
        
        // 渲染在左上角
        int x = 5;
        int y = 5;
        
        // 渲染 Minecraft 内部时间
        context.method_51433(this.field_2035.field_1772, minecraftTime, x, y, 0xFFFFFF, false);
        
        // 渲染现实时间
        context.method_51433(this.field_2035.field_1772, realPlayTime, x, y + 10, 0xAAAAAA, false);
    }
    
    /**
     * Right-aligns the text so its right edge sits 5 pixels from the screen edge, 10 pixels above
     * the bottom.
     */
    private void renderVersionText(class_332 context) {
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        String versionText = "version: pre-alpha v0.0.7";
        // The string is measured in the HUD font, so changing the text keeps the alignment.
        int textWidth = this.field_2035.field_1772.method_1727(versionText);
        
        // 渲染在右下角
        int x = screenWidth - textWidth - 5;
        int y = screenHeight - 10;
        
        context.method_51433(this.field_2035.field_1772, versionText, x, y, 0xFFFFFF, false);
    }
    
    /**
     * Returns the block position only when the client's crosshair target has the type that allows
     * the cast to class_3965. Otherwise, including when there is no target, it returns null.
     */
    private class_2338 getTargetedBlockPos() {
        if (this.field_2035.field_1765 != null && this.field_2035.field_1765.method_17783() == class_239.class_240.field_1332) {
            return ((class_3965)this.field_2035.field_1765).method_17777();
        }
        return null;
    }
    
    /**
     * Draws leather progress for a block only when that position has both a start tick and a
     * process type, and the client has a world and a player.
     */
    private void renderLeatherProcessingProgress(class_332 context, class_2338 pos) {
        Long startTime = TODDStoneBlocks.getProcessingTimer(pos);
        TODDStoneBlocks.ProcessType processType = TODDStoneBlocks.getProcessType(pos);
        
        if (startTime != null && processType != null && this.field_2035.field_1687 != null && this.field_2035.field_1724 != null) {
            long currentTime = this.field_2035.field_1687.method_8510();
            // Both values are world ticks, so elapsed time stops while the world does not advance.
            long elapsedTicks = currentTime - startTime;
            long requiredTicks;
            class_2561 processText;
            
            // The translated labels are built with an unused 0 argument. The label is later
            // reduced to a plain string.
            switch(processType) {
                case SCRAPING_RAW_LEATHER:
                    requiredTicks = 1800L; // 90秒 = 1800游戏刻
                    processText = class_2561.method_43469("gui.todd.leather_scraping", 0);
                    break;
                case PROCESSING_TANNED_LEATHER:
                    requiredTicks = 600L; // 30秒 = 600游戏刻
                    processText = class_2561.method_43469("gui.todd.leather_processing", 0);
                    break;
                default:
                    requiredTicks = 600L; // 默认30秒
                    processText = class_2561.method_43469("gui.todd.processing", 0);
                    break;
            }
            
            // Elapsed ticks become a percent capped at 100. For example, 900 of 1800 ticks gives
            // 50, and 599 of 600 gives 99.
            int progress = (int)Math.min(100, (float)elapsedTicks / requiredTicks * 100);
            
            // Once progress reaches 100 the HUD render ends the client's own entry (the server's
            // random tick gives the result), and nothing is drawn that frame. It fires only while
            // the player is looking at the block.
            if (progress >= 100) {
                TODDStoneBlocks.completeLeatherProcessing(this.field_2035.field_1687, pos, this.field_2035.field_1724, processType);
                return;
            }
            
            // 渲染进度条
            int screenWidth = context.method_51421();
            int screenHeight = context.method_51443();
            
            int x = screenWidth / 2 - 50;
            // The bar is 10 pixels tall, unlike the 8-pixel bars, so its bottom edge is drawn at
            // y+9.
            int y = screenHeight - 80;
            
            // 进度条背景
            context.method_25294(x, y, x + 100, y + 10, 0xFF000000);
            
            // 进度条填充
            context.method_25294(x, y, x + progress, y + 10, 0xFF00FF00);
            
            // 进度条边框
            context.method_25294(x, y, x + 100, y + 1, 0xFFFFFFFF);
            context.method_25294(x, y + 9, x + 100, y + 10, 0xFFFFFFFF);
            context.method_25294(x, y, x + 1, y + 10, 0xFFFFFFFF);
            context.method_25294(x + 99, y, x + 100, y + 10, 0xFFFFFFFF);
            
            // 渲染进度百分比和处理类型文本
            processText = class_2561.method_43470(processText.getString() + " ")
                .method_10852(class_2561.method_43469("gui.todd.percentage", progress));
            
            // The label is rebuilt as a literal: the translated process name, a space, then the
            // percentage component.
            context.method_51439(this.field_2035.field_1772, processText, x, y - 12, 0xFFFFFF, true);
            
            // 渲染剩余时间（秒）
            long remainingSeconds = Math.max(0, (requiredTicks - elapsedTicks) / 20);
            // Remaining ticks are converted at 20 per second and truncated. For example, 900 ticks
            // left gives 45 s.
            class_2561 timeText = class_2561.method_43469("gui.todd.remaining_time", remainingSeconds);
            
            // Placed just right of the bar's right edge, level with its top.
            context.method_51439(this.field_2035.field_1772, timeText, x + 101, y, 0xFFFFFF, true);
        }
    }
    
    /**
     * Uses a fixed 60-tick scale: 45 ticks held gives a 75-pixel red fill. It sits in the
     * height-40 row, below the other bars.
     */
    private void renderScalpelTimer(class_332 context, int holdDuration) {
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        int x = screenWidth / 2 - 50;
        int y = screenHeight - 40;
        int progressWidth = (int)((float)holdDuration / 60 * 100);
        
        // 绘制进度条
        context.method_25294(x, y, x + 100, y + 8, 0xFF000000);
        context.method_25294(x, y, x + progressWidth, y + 8, 0xFFFF0000);
        
        // 绘制边框
        context.method_25294(x, y, x + 100, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y + 7, x + 100, y + 8, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + 8, 0xFFFFFFFF);
        context.method_25294(x + 99, y, x + 100, y + 8, 0xFFFFFFFF);
        
        // 绘制文字
        class_2561 text = class_2561.method_43469("gui.todd.scalpel_timer", holdDuration);
        // The label shows the raw tick count, placed right of the bar.
        context.method_51439(this.field_2035.field_1772, text, x + 101, y - 1, 0xFFFFFF, true);
    }
    
    /**
     * Draws the knife bar in the height-60 row. It repeats the caller's in-use check before
     * drawing anything.
     */
    private void renderFlintKnifeTimer(class_332 context, int holdDuration, int requiredTime) {
        if (field_2035.field_1724 == null || field_2035.field_1687 == null) return;
        
        class_1799 mainHandStack = field_2035.field_1724.method_6047();
        boolean isUsingKnife = field_2035.field_1724.method_6115() && 
            mainHandStack.method_7909() instanceof FlintKnifeItem && holdDuration > 0;
        
        // A non-positive required time draws nothing, so the division below always has a positive
        // divisor.
        if (!isUsingKnife || requiredTime <= 0) return;
        
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        int x = screenWidth / 2 - 50;
        int y = screenHeight - 60;
        
        // Clamped so holding past the required time keeps the bar full instead of overrunning its
        // 100 pixels.
        float progress = Math.min(1.0f, (float)holdDuration / requiredTime);
        int progressWidth = (int)(progress * 100);
        
        // 绘制进度条背景
        context.method_25294(x, y, x + 100, y + 8, 0xFF000000);
        
        // 进度条颜色
        int progressColor;
        // The colour runs red to yellow to green. Progress 0.25 gives red 255 and green 127; 0.75
        // gives red 127 and green 255; 1.0 gives pure green. Alpha is always opaque.
        if (progress < 0.5f) {
            int red = 255;
            int green = (int)(255 * (progress * 2));
            progressColor = 0xFF000000 | (red << 16) | (green << 8);
        } else {
            int red = (int)(255 * (2 - progress * 2));
            int green = 255;
            progressColor = 0xFF000000 | (red << 16) | (green << 8);
        }
        
        // 进度条填充
        context.method_25294(x, y, x + progressWidth, y + 8, progressColor);
        
        // 进度条边框
        context.method_25294(x, y, x + 100, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y + 7, x + 100, y + 8, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + 8, 0xFFFFFFFF);
        context.method_25294(x + 99, y, x + 100, y + 8, 0xFFFFFFFF);
        
        // 文字提示
        class_2561 toolText = class_2561.method_43469("gui.todd.flint_knife_timer", 
            holdDuration, requiredTime);
        // The label above the bar gets the hold duration and the required time, and the percent is
        // drawn to the bar's right.
        context.method_51439(this.field_2035.field_1772, toolText, x, y - 12, 0xFFFFFF, true);
        
        // 百分比显示
        int percent = (int)(progress * 100);
        class_2561 percentText = class_2561.method_43469("gui.todd.percentage", percent);
        context.method_51439(this.field_2035.field_1772, percentText, x + 101, y - 1, 0xFFFFFF, true);
    }
    
    private boolean shouldRenderEyeEffect() {
        if (field_2035.field_1724 == null) return false;
        // Both the blackout and the warning text depend on this single check.
        return EyeEffectManager.hasLostEye(field_2035.field_1724);
    }
    
    /**
     * Covers the left 40% of the screen in opaque black, then a 50-pixel strip that fades to
     * transparent. On an 800-pixel screen, that is black up to x 320 and a fade from 320 to 369.
     */
    private void renderEyeEffect(class_332 context) {
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        // 黑色到透明的渐变，从屏幕左侧开始
        int blackWidth = (int)(screenWidth * 0.4f); // 40%的屏幕宽度为纯黑区域
        
        // 绘制完全黑色区域（左侧）
        context.method_25294(0, 0, blackWidth, screenHeight, 0xFF000000);
        
        // 绘制渐变区域（从黑色到透明）
        int gradientWidth = 50;
        for (int i = 0; i < gradientWidth; i++) {
            float progress = (float)i / gradientWidth;
            // Alpha falls along a squared curve. At i 25, progress 0.5 gives alpha 191, and at i
            // 49 it drops to about 10, so the edge fades slowly at first and quickly at the end.
            int alpha = (int)(255 * (1.0f - progress * progress)); // 二次曲线，更平滑的渐变
            int color = (alpha << 24) | 0x000000;
            context.method_25294(blackWidth + i, 0, blackWidth + i + 1, screenHeight, color);
        }
        
        // 显示黑色区域的文字（只在前10秒显示）
        if (shouldShowWarningText()) {
            // The text is limited to the first 200 world ticks after this player's first blackout
            // frame.
            renderWarningText(context, blackWidth, screenHeight);
        }
    }
    
    /**
     * The first call for a player records the current world tick and returns true. Later calls
     * return true while fewer than 200 ticks have passed since then. The record is never cleared,
     * so a second eye loss shows no text.
     */
    private boolean shouldShowWarningText() {
        UUID playerId = field_2035.field_1724.method_5667();
        long currentTime = field_2035.field_1724.method_37908().method_8510();
        
        if (!eyeEffectStartTimes.containsKey(playerId)) {
            // 第一次触发，记录开始时间
            eyeEffectStartTimes.put(playerId, currentTime);
            return true;
        }
        
        long startTime = eyeEffectStartTimes.get(playerId);
        // A world time that moves backwards gives a negative difference, which still counts as
        // inside the window.
        return (currentTime - startTime) < MESSAGE_DURATION;
    }
    
    private void renderWarningText(class_332 context, int blackWidth, int screenHeight) {
        // 警告文字
        class_2561 warningText = class_2561.method_43471("effect.todd.eye_missing");
        // Each line is centred within the black region by subtracting half its font width from the
        // region's midpoint.
        int textX = blackWidth / 2 - this.field_2035.field_1772.method_27525(warningText) / 2;
        // The lines stack around the screen's vertical centre: the symbol at -30, the warning at
        // -10, and the subtitle at +10 in light red.
        int textY = screenHeight / 2 - 10;
        
        // 添加文字阴影效果
        context.method_51439(this.field_2035.field_1772, warningText, textX, textY, 0xFFFFFF, true);
        
        // 副标题
        class_2561 subText = class_2561.method_43471("effect.todd.permanent_damage");
        int subTextX = blackWidth / 2 - this.field_2035.field_1772.method_27525(subText) / 2;
        int subTextY = screenHeight / 2 + 10;
        context.method_51439(this.field_2035.field_1772, subText, subTextX, subTextY, 0xFF6666, true);
        
        // 深红色的棺材符号
        String symbol = "\u00A74\u26B0";
        // The symbol is centred in the black region the same way as the two lines above it.
        int symbolX = blackWidth / 2 - this.field_2035.field_1772.method_1727(symbol) / 2;
        int symbolY = screenHeight / 2 - 30;
        context.method_51433(this.field_2035.field_1772, symbol, symbolX, symbolY, 0xFFFFFF, true);
    }
    
    /**
     * Draws the egg bar 80 pixels above the bottom while this player's eating progress is
     * positive.
     */
    private void renderEggEatingProgress(class_332 context) {
        if (field_2035.field_1724 == null || field_2035.field_1687 == null) return;
        
        UUID playerId = field_2035.field_1724.method_5667();
        // The value drawn this frame is the one read here, before the update call below changes
        // it.
        int eatingProgress = EggItem.getEatingProgress(playerId);
        
        if (eatingProgress > 0) {
            int requiredTime = EggItem.getRequiredEatingTime();
            
            // 更新进度
            EggItem.updateEatingProgress(field_2035.field_1687, field_2035.field_1724);
            
            int screenWidth = context.method_51421();
            int screenHeight = context.method_51443();
            
            int x = screenWidth / 2 - 50;
            int y = screenHeight - 80;
            
            // Capped at 1.0, so progress beyond the required time still draws a 100-pixel fill.
            float progress = Math.min(1.0f, (float)eatingProgress / requiredTime);
            int progressWidth = (int)(progress * 100);
            
            // 绘制进度条背景
            context.method_25294(x, y, x + 100, y + 8, 0xFF000000);
            
            // 进度条颜色
            int progressColor;
            if (progress < 0.5f) {
                int red = 255;
                int green = (int)(255 * (progress * 2));
                progressColor = 0xFF000000 | (red << 16) | (green << 8);
            } else {
                int red = (int)(255 * (2 - progress * 2));
                int green = 255;
                progressColor = 0xFF000000 | (red << 16) | (green << 8);
            }
            
            // 进度条填充
            context.method_25294(x, y, x + progressWidth, y + 8, progressColor);
            
            // 进度条边框
            context.method_25294(x, y, x + 100, y + 1, 0xFFFFFFFF);
            context.method_25294(x, y + 7, x + 100, y + 8, 0xFFFFFFFF);
            context.method_25294(x, y, x + 1, y + 8, 0xFFFFFFFF);
            context.method_25294(x + 99, y, x + 100, y + 8, 0xFFFFFFFF);
            
            // 文字提示
            class_2561 eatingText = class_2561.method_43469("gui.todd.eating_egg", 
                eatingProgress / 20, requiredTime / 20);
            // The label shows whole seconds, ticks divided by 20 and truncated. For example, 50 of
            // 100 ticks reads 2 of 5 seconds, while the percent reads 50.
            context.method_51439(this.field_2035.field_1772, eatingText, x, y - 12, 0xFFFFFF, true);
            
            // 百分比显示
            int percent = (int)(progress * 100);
            class_2561 percentText = class_2561.method_43469("gui.todd.percentage", percent);
            context.method_51439(this.field_2035.field_1772, percentText, x + 101, y - 1, 0xFFFFFF, true);
        }
    }
    
    /**
     * Draws the long or short stick bar in the same height-60 row as the knife. isShort selects
     * the required time and the label.
     */
    private void renderSharpStickTimer(class_332 context, int holdDuration, boolean isShort) {
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        
        int x = screenWidth / 2 - 50;
        int y = screenHeight - 60;
        
        // 获取对应木棍的要求时间
        UUID playerId = field_2035.field_1724.method_5667();
        // The required time is looked up per player on the item class, so each player can need a
        // different hold time.
        int requiredTime;
        class_2561 toolText;
        
        if (isShort) {
            requiredTime = ShortSharpStickItem.getRequiredTime(playerId);
            // The label gets the raw hold duration in ticks, not seconds.
            toolText = class_2561.method_43469("gui.todd.short_sharp_stick_timer", holdDuration);
        } else {
            requiredTime = SharpStickItem.getRequiredTime(playerId);
            toolText = class_2561.method_43469("gui.todd.sharp_stick_timer", holdDuration);
        }
        
        // Float division by a required time of 0 gives Infinity, which the cap turns into a full
        // bar.
        float progress = Math.min(1.0f, (float)holdDuration / requiredTime);
        int progressWidth = (int)(progress * 100);
        
        // 绘制进度条背景
        context.method_25294(x, y, x + 100, y + 8, 0xFF000000);
        
        // 进度条颜色
        int progressColor;
        // Uses the same red-to-yellow-to-green colour ramp as the knife and egg bars.
        if (progress < 0.5f) {
            int red = 255;
            int green = (int)(255 * (progress * 2));
            progressColor = 0xFF000000 | (red << 16) | (green << 8);
        } else {
            int red = (int)(255 * (2 - progress * 2));
            int green = 255;
            progressColor = 0xFF000000 | (red << 16) | (green << 8);
        }
        
        // 进度条填充
        context.method_25294(x, y, x + progressWidth, y + 8, progressColor);
        
        // 进度条边框
        context.method_25294(x, y, x + 100, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y + 7, x + 100, y + 8, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + 8, 0xFFFFFFFF);
        context.method_25294(x + 99, y, x + 100, y + 8, 0xFFFFFFFF);
        
        // 文字提示
        context.method_51439(this.field_2035.field_1772, toolText, x, y - 12, 0xFFFFFF, true);
        
        // 百分比显示
        int percent = (int)(progress * 100);
        class_2561 percentText = class_2561.method_43469("gui.todd.percentage", percent);
        // The percent comes from the capped progress, so it never shows above 100.
        context.method_51439(this.field_2035.field_1772, percentText, x + 101, y - 1, 0xFFFFFF, true);
    }
}
