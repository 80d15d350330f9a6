// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/**
 * PersistentProjectileEntity: flies with drag 0.99 and gravity 0.05. An entity hit deals
 * ceil(speed * damage) and removes the projectile; a block hit leaves it stuck there.
 */
public abstract class class_1665 extends class_1676 {
    private double damage = 2.0;
    private boolean noClip;
    private boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321(), world);
        this.method_7432(owner);
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double method_7448() {
        return damage;
    }

    public void method_7433(boolean noClip) {
        this.noClip = noClip;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.isRemoved() || inGround) return;
        class_239 hit = this.findHit(!noClip);
        if (hit != null) this.method_7488(hit);
        if (this.isRemoved() || inGround) return;
        this.moveAndSlow(0.99, 0.05);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 target = entityHitResult.method_17782();
        class_243 v = this.method_18798();
        double speed = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350);
        // No critical bonus is added here, unlike the host, where a critical arrow adds a random
        // extra amount to this damage.
        int amount = (int) Math.ceil(Math.max(0.0, Math.min(speed * damage, Integer.MAX_VALUE)));
        class_1297 owner = this.method_24921();
        class_1282 source = new class_1282("arrow", this, owner != null ? owner : this);
        if (target.method_5643(source, amount) && target instanceof class_1309 living) {
            this.onHit(living);
        }
        // The projectile is removed here even when the damage is refused; in the host a refused
        // hit makes it bounce back instead.
        this.method_31472();
    }

    @Override
    protected void onBlockHit(class_3965 blockHitResult) {
        super.onBlockHit(blockHitResult);
        class_243 p = blockHitResult.getPos();
        this.method_5814(p.field_1352, p.field_1351, p.field_1350);
        this.method_18800(0.0, 0.0, 0.0);
        this.inGround = true;
    }

    /** Stand-in: called after a living entity was damaged by this projectile. */
    protected void onHit(class_1309 target) {
    }
}
