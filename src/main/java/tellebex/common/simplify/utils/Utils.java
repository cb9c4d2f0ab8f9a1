/*
 * Small list helpers: singleList wraps one element in a new mutable list of capacity one, and
 * noNull swaps a null collection for a new empty list.
 */
package tellebex.common.simplify.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Utils {

    public static <T> List<T> singleList(T t) {
        List<T> list = new ArrayList<>(1);
        list.add(t);
        return list;
    }

    public static <T> Collection<T> noNull(Collection<T> collection) {
        return collection == null ? new ArrayList<T>() : collection;
    }
}
