// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** StructurePlacementCalculator: holds the structure set entries it is given. */
public class class_7869 {
    private final List<class_6880<class_7059>> structureSets;

    public class_7869(List<class_6880<class_7059>> structureSets) {
        this.structureSets = new ArrayList<>(structureSets);
    }

    public List<class_6880<class_7059>> method_46697() {
        return structureSets;
    }
}
