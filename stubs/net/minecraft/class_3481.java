// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BlockTags, with their vanilla members among the blocks in class_2246. */
public final class class_3481 {
    private class_3481() {
    }

    /**
     * Members are fixed here; Minecraft fills tags from data packs when a world loads.
     */
    public static final class_6862<class_2248> field_15466 = of("sand") // SAND
            .add(class_2246.field_10102, class_2246.field_10534);
    public static final class_6862<class_2248> field_15475 = of("logs") // LOGS
            .add(class_2246.field_10431);
    public static final class_6862<class_2248> field_15503 = of("leaves") // LEAVES
            .add(class_2246.field_10503, class_2246.field_9988, class_2246.field_10539, class_2246.field_10335,
                    class_2246.field_10098, class_2246.field_10035, class_2246.field_37551, class_2246.field_28673,
                    class_2246.field_28674);
    public static final class_6862<class_2248> field_20339 = of("flowers") // FLOWERS
            .add(class_2246.field_28674);
    public static final class_6862<class_2248> field_20341 = of("crops"); // CROPS
    public static final class_6862<class_2248> field_29823 = of("snow") // SNOW
            .add(class_2246.field_10491);
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe") // MINEABLE_WITH_PICKAXE
            .add(class_2246.field_10340, class_2246.field_10295, class_2246.field_10225, class_2246.field_10384);
    /** The code names this tag; its readable name is not in mc-names, so it has a stand-in id and no members. */
    public static final class_6862<class_2248> field_44471 = of("field_44471");

    private static class_6862<class_2248> of(String path) {
        return class_6862.of(class_7924.BLOCK, new class_2960("minecraft", path));
    }
}
