/*
 * Size and emptiness checks that accept null, and a clamped sublist that returns an independent
 * copy.
 */
package tellebex.common.util_lib.java;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int getSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * A copy of the elements from..to, with both ends clamped to the list; empty for null.
     */
    public static <T> List<T> subList(List<T> list, int from, int to) {
        int size = getSize(list);
        // Example with size 5: from -2 and to 10 give start 0 and end 5. From 4 and to 2 give
        // start >= end, so the result is an empty list. A null list has size 0, so it also lands
        // in the empty branch before the list is touched.
        int end = Math.min(to, size);
        int start = Math.max(0, from);
        if (start >= end) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(start, end));
    }
}
