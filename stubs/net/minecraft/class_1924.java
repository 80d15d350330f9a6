// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

/** EntityView. */
public interface class_1924 {
    /** getEntitiesByClass: entities of the class whose position lies in the box and that pass the predicate. */
    <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate);

    /** getClosestPlayer: the nearest player within maxDistance (negative: any distance), or null. */
    class_1657 method_18460(class_1297 entity, double maxDistance);
}
