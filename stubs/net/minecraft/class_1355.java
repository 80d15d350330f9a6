// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public class_1355() {
    }

    public void method_6277(int priority, class_1352 goal) {
        int i = 0;
        while (i < entries.size() && entries.get(i).priority <= priority) i++;
        entries.add(i, new Entry(priority, goal));
    }

    /** Stand-in: the goals in priority order. */
    public List<class_1352> getGoals() {
        List<class_1352> list = new ArrayList<>();
        for (Entry e : entries) list.add(e.goal);
        return list;
    }

    /** Stand-in: stops running goals that should not continue, starts those that can start, ticks the running ones. */
    public void tick() {
        for (Entry e : entries) {
            if (e.running && !e.goal.method_6266()) {
                e.running = false;
                e.goal.method_6270();
            }
        }
        // Unlike the game's selector, goal controls are ignored: every goal that can start runs,
        // whatever its priority.
        for (Entry e : entries) {
            if (!e.running && e.goal.method_6264()) {
                e.running = true;
                e.goal.method_6269();
            }
        }
        for (Entry e : entries) {
            if (e.running) e.goal.method_6268();
        }
    }
}
