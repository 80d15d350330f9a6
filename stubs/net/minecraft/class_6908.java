// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

/** BiomeTags: no members here (tests add biomes with class_6862.add). */
public final class class_6908 {
    private class_6908() {
    }

    public static final class_6862<class_1959> field_37389 = of("polar_bears_spawn_on_alternate_blocks"); // POLAR_BEARS_SPAWN_ON_ALTERNATE_BLOCKS
    public static final class_6862<class_1959> field_41753 = of("snow_golem_melts"); // SNOW_GOLEM_MELTS
    public static final class_6862<class_1959> field_41756 = of("spawns_snow_foxes"); // SPAWNS_SNOW_FOXES

    private static class_6862<class_1959> of(String path) {
        return class_6862.of(class_7924.BIOME, new class_2960("minecraft", path));
    }
}
