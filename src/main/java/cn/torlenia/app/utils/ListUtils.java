/*
 * Null-aware emptiness check and splitting of a list into fixed-size pages.
 */
package cn.torlenia.app.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describe:集合工具
 */
public class ListUtils {

    /**
     * 集合不为空(非null且有元素)
     */
    public static boolean isListNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 按页大小拆分集合, e.g. 18 items with pageSize 8 give pages of 8, 8 and 2
     */
    public static <T> List<List<T>> splitList(List<T> list, int pageSize) {
        List<List<T>> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        // pageSize must be above zero, otherwise i never advances.
        for (int i = 0; i < list.size(); i += pageSize) {
            // Each page is copied out of the subList view, so pages do not change with the source
            // list.
            result.add(new ArrayList<>(list.subList(i, Math.min(i + pageSize, list.size()))));
        }
        return result;
    }
}
