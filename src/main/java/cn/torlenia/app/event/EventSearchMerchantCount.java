package cn.torlenia.app.event;

/**
 * Describe: 搜索结果店铺数量事件
 */
public class EventSearchMerchantCount {
    /**
     * Number of merchants the search found.
     */
    private int count;

    /**
     * There is no setter, so the event keeps the count it was built with.
     */
    public EventSearchMerchantCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
