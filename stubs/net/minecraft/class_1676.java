// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/**
 * ProjectileEntity. Hits are found by sampling the segment a tick moves along (every 0.1 block):
 * living entities other than the owner (box widened by 0.3), then non-air blocks.
 * setVelocity gives no random spread here.
 */
public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    @Override
    public class_1297 method_24921() {
        return owner;
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len == 0) {
            this.method_18800(0.0, 0.0, 0.0);
            return;
        }
        this.method_18800(x / len * speed, y / len * speed, z / len * speed);
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw), pr = Math.toRadians(pitch + roll);
        double x = -Math.sin(w) * Math.cos(p);
        double y = -Math.sin(pr);
        double z = Math.cos(w) * Math.cos(p);
        this.method_7485(x, y, z, speed, divergence);
        class_243 sv = shooter.method_18798();
        class_243 v = this.method_18798();
        this.method_18800(v.field_1352 + sv.field_1352, v.field_1351 + (shooter.method_24828() ? 0.0 : sv.field_1351),
                v.field_1350 + sv.field_1350);
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            this.method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            this.onBlockHit(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    /** Stand-in: called for block hits from method_7488. */
    protected void onBlockHit(class_3965 blockHitResult) {
    }

    /** Stand-in helper: the first hit along this tick's movement, or null. */
    protected class_239 findHit(boolean checkBlocks) {
        class_1937 world = this.method_37908();
        class_243 from = this.method_19538();
        class_243 v = this.method_18798();
        double len = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350);
        int steps = Math.max(1, (int) Math.ceil(len / 0.1));
        class_2338 prevBlock = class_2338.method_49638(from);
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            class_243 p = from.method_1031(v.field_1352 * t, v.field_1351 * t, v.field_1350 * t);
            for (class_1297 e : world.getEntities()) {
                // Only living entities are hit here, and never the owner; in the host other
                // hittable entities count too, and a projectile can hit its owner once it has left
                // the owner's box.
                if (e == this || e == owner || !(e instanceof class_1309) || e.isRemoved() || !e.method_5805()
                        || e.method_7325()) continue;
                double hw = e.method_17681() / 2.0 + 0.3;
                if (Math.abs(p.field_1352 - e.method_23317()) <= hw && Math.abs(p.field_1350 - e.method_23321()) <= hw
                        && p.field_1351 >= e.method_23318() - 0.3 && p.field_1351 <= e.method_23318() + e.method_17682() + 0.3) {
                    return new class_3966(e, p);
                }
            }
            if (checkBlocks) {
                class_2338 pos = class_2338.method_49638(p);
                // Any non-air block stops the projectile here, fluids and plants included; the
                // host raycasts against collision shapes, so such blocks are passed through.
                if (!world.method_8320(pos).method_26215()) {
                    return new class_3965(p, entrySide(prevBlock, pos, v), pos, prevBlock.equals(pos));
                }
                prevBlock = pos;
            }
        }
        return null;
    }

    private static class_2350 entrySide(class_2338 prev, class_2338 pos, class_243 v) {
        if (prev.method_10264() > pos.method_10264()) return class_2350.field_11036;
        if (prev.method_10264() < pos.method_10264()) return class_2350.field_11033;
        if (prev.method_10263() > pos.method_10263()) return class_2350.field_11034;
        if (prev.method_10263() < pos.method_10263()) return class_2350.field_11039;
        if (prev.method_10260() > pos.method_10260()) return class_2350.field_11035;
        if (prev.method_10260() < pos.method_10260()) return class_2350.field_11043;
        double ax = Math.abs(v.field_1352), ay = Math.abs(v.field_1351), az = Math.abs(v.field_1350);
        if (ay >= ax && ay >= az) return v.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036;
        if (ax >= az) return v.field_1352 > 0 ? class_2350.field_11039 : class_2350.field_11034;
        return v.field_1350 > 0 ? class_2350.field_11043 : class_2350.field_11035;
    }

    /** Stand-in helper: moves by the velocity, then applies drag and gravity. */
    protected void moveAndSlow(double drag, double gravity) {
        class_243 v = this.method_18798();
        this.method_5814(this.method_23317() + v.field_1352, this.method_23318() + v.field_1351, this.method_23321() + v.field_1350);
        this.method_18800(v.field_1352 * drag, v.field_1351 * drag - gravity, v.field_1350 * drag);
    }
}
