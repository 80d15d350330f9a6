/*
 * Queues ten translated eye-eating messages per player UUID and shows them one at a time in the
 * local player's chat as world time passes. startEyeEatingSequence stamps each message with the
 * current world time and a fixed delay. tick must be called repeatedly: it compares the time with
 * each due time, sends and drops the due messages, and removes the player's entry once the list is
 * empty. clearPlayerMessages cancels a queued sequence.
 */
package com.galvolix.todd.effect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class EyeEatingTextManager {
    /**
     * Static and shared by all calls; each list holds only the messages for that UUID that have
     * not been shown yet.
     */
    private static final Map<UUID, List<DelayedMessage>> activeMessages = new HashMap<>();
    private static final long DELAY_BETWEEN_MESSAGES = 150; // 7.5秒 = 150 ticks
    
    /**
     * A message is due once world time reaches startTick + delayTicks.
     */
    private static class DelayedMessage {
        public final class_2561 message;
        public final long startTick;
        public final long delayTicks;
        public boolean displayed = false;
        
        public DelayedMessage(class_2561 message, long startTick, long delayTicks) {
            this.message = message;
            this.startTick = startTick;
            this.delayTicks = delayTicks;
        }
    }
    
    public static void startEyeEatingSequence(UUID playerId) {
        // Without a client world nothing is queued, and any earlier sequence for the player stays
        // as it was.
        if (class_310.method_1551().field_1687 == null) return;
        
        long currentTick = class_310.method_1551().field_1687.method_8510();
        List<DelayedMessage> messages = new ArrayList<>();
        
        // 添加所有消息，每条间隔7.5秒
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.1"), currentTick, 0));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.2"), currentTick, DELAY_BETWEEN_MESSAGES));
        // The later delays are literal multiples of 150, so changing DELAY_BETWEEN_MESSAGES moves
        // only the second message. Example: started at time 1000, message 3 is due at 1300 and
        // message 10 at 2350.
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.3"), currentTick, 300));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.4"), currentTick, 450));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.5"), currentTick, 600));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.6"), currentTick, 750));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.7"), currentTick, 900));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.8"), currentTick, 1050));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.9"), currentTick, 1200));
        messages.add(new DelayedMessage(class_2561.method_43471("message.todd.eye_eating.10"), currentTick, 1350));
        
        // put replaces any sequence already queued for this UUID, restarting it from the first
        // message.
        activeMessages.put(playerId, messages);
    }
    
    public static void tick() {
        if (class_310.method_1551().field_1687 == null || class_310.method_1551().field_1724 == null) return;
        
        long currentTick = class_310.method_1551().field_1687.method_8510();
        // Only the local player's UUID is checked, so lists queued under other UUIDs are never
        // shown here and stay until cleared.
        UUID playerId = class_310.method_1551().field_1724.method_5667();
        
        if (activeMessages.containsKey(playerId)) {
            List<DelayedMessage> messages = activeMessages.get(playerId);
            Iterator<DelayedMessage> iterator = messages.iterator();
            
            while (iterator.hasNext()) {
                DelayedMessage delayedMessage = iterator.next();
                // Every due message is sent in the same call, in list order, so if world time
                // jumps forward several messages appear at once.
                if (!delayedMessage.displayed && currentTick >= delayedMessage.startTick + delayedMessage.delayTicks) {
                    // 显示消息
                    if (class_310.method_1551().field_1724 != null) {
                        // Passing false sends the text to chat rather than the action bar.
                        class_310.method_1551().field_1724.method_7353(delayedMessage.message, false);
                    }
                    delayedMessage.displayed = true;
                    // Removing through the iterator lets entries leave the list while it is being
                    // walked without a ConcurrentModificationException.
                    iterator.remove();
                }
            }
            
            // 如果所有消息都显示完了，清除玩家
            if (messages.isEmpty()) {
                activeMessages.remove(playerId);
            }
        }
    }
    
    public static void clearPlayerMessages(UUID playerId) {
        activeMessages.remove(playerId);
    }
}
