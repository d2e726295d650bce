package cn.torlenia.app.bean;

import java.util.List;

/**
 * One page of a list: the total count and the items of this page.
 */
public class PageData<T> {
    /**
     * count is the total over all pages, not the size of list.
     */
    private int count;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public List<T> getList() {
        return list;
    }
}
