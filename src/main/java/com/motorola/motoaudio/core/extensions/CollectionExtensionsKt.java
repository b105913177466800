/*
 * Checks whether two string collections hold the same elements in any order, by comparing their
 * sizes and then testing containment in both directions.
 */
package com.motorola.motoaudio.core.extensions;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionExtensionsKt {
    /**
     * The sizes must match first. Then each element of list2 must be in the receiver, and each
     * receiver element must be in list2. How often an element occurs is not compared: [a, a, b]
     * and [a, b, b] have equal size and contain each other, so they match. Two empty collections
     * return true.
     */
    public static final boolean fullyMatches(Collection<String> collection, Collection<String> list2) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(list2, "list2");
        if (collection.size() == list2.size()) {
            boolean allContained = true;
            if (!list2.isEmpty()) {
                Iterator<String> iterator = list2.iterator();
                while (iterator.hasNext()) {
                    if (!collection.contains(iterator.next())) {
                        allContained = false;
                        break;
                    }
                }
            }
            if (allContained) {
                boolean allContained2 = true;
                if (!collection.isEmpty()) {
                    Iterator<String> iterator2 = collection.iterator();
                    while (iterator2.hasNext()) {
                        if (!list2.contains(iterator2.next())) {
                            allContained2 = false;
                            break;
                        }
                    }
                }
                if (allContained2) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
