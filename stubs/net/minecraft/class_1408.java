// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EntityNavigation. Paths are found by a breadth-first search over walkable cells: two air blocks
 * (feet and head) over a non-air block. A step may go up one block or drop down up to three.
 * The search stays within 32 blocks of the start. Mobs are not moved along the path here.
 */
public class class_1408 {
    private static final int RANGE = 32;
    private static final int MAX_NODES = 20000;

    protected final class_1308 mob;
    private class_11 currentPath;
    private class_1297 targetEntity;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        class_11 path = method_6349(entity, 0);
        this.currentPath = path;
        this.targetEntity = path != null ? entity : null;
        this.speed = path != null ? speed : 0.0;
        return path != null;
    }

    public void method_6340() {
        currentPath = null;
        targetEntity = null;
        speed = 0.0;
    }

    /** A path to within max(distance, 1) blocks (horizontally, and 1 vertically) of the entity's block, or null. */
    public class_11 method_6349(class_1297 entity, int distance) {
        if (entity == null) return null;
        class_1937 world = mob.method_37908();
        class_2338 start = mob.method_24515();
        class_2338 goal = entity.method_24515();
        int reach = Math.max(distance, 1);

        Map<class_2338, class_2338> cameFrom = new HashMap<>();
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        cameFrom.put(start, start);
        queue.add(start);
        while (!queue.isEmpty() && cameFrom.size() < MAX_NODES) {
            class_2338 p = queue.poll();
            if (reached(p, goal, reach)) {
                List<class_2338> nodes = new ArrayList<>();
                class_2338 c = p;
                while (!c.equals(start)) {
                    nodes.add(c);
                    c = cameFrom.get(c);
                }
                nodes.add(start);
                Collections.reverse(nodes);
                return new class_11(nodes);
            }
            for (class_2338 next : neighbours(world, p)) {
                // This 32-block box is fixed; in the game the search range comes from the mob's
                // follow range.
                if (Math.abs(next.method_10263() - start.method_10263()) > RANGE
                        || Math.abs(next.method_10264() - start.method_10264()) > RANGE
                        || Math.abs(next.method_10260() - start.method_10260()) > RANGE) continue;
                if (!cameFrom.containsKey(next)) {
                    cameFrom.put(next, p);
                    queue.add(next);
                }
            }
        }
        return null;
    }

    private static boolean reached(class_2338 p, class_2338 goal, int reach) {
        return Math.abs(p.method_10263() - goal.method_10263()) <= reach
                && Math.abs(p.method_10260() - goal.method_10260()) <= reach
                && Math.abs(p.method_10264() - goal.method_10264()) <= 1;
    }

    private static boolean air(class_1937 world, class_2338 p) {
        return world.method_8320(p).method_26215();
    }

    private static boolean walkable(class_1937 world, class_2338 p) {
        return air(world, p) && air(world, p.method_10084()) && !air(world, p.method_10074());
    }

    private static final int[][] STEPS = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    private static List<class_2338> neighbours(class_1937 world, class_2338 p) {
        List<class_2338> out = new ArrayList<>(4);
        for (int[] s : STEPS) {
            class_2338 q = new class_2338(p.method_10263() + s[0], p.method_10264(), p.method_10260() + s[1]);
            if (walkable(world, q)) {
                out.add(q);
                continue;
            }
            // step up one block (needs head room above the current cell)
            class_2338 up = q.method_10084();
            if (!air(world, q) && walkable(world, up) && air(world, p.method_10084().method_10084())) {
                out.add(up);
                continue;
            }
            // drop down up to three blocks
            if (air(world, q) && air(world, q.method_10084())) {
                class_2338 d = q;
                for (int i = 0; i < 3; i++) {
                    d = d.method_10074();
                    if (walkable(world, d)) {
                        out.add(d);
                        break;
                    }
                    if (!air(world, d)) break;
                }
            }
        }
        return out;
    }
}
