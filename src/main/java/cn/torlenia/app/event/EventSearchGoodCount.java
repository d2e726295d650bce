package cn.torlenia.app.event;

/**
 * Describe: 搜索结果商品数量事件
 */
public class EventSearchGoodCount {
    /**
     * Number of goods the search found.
     */
    private int count;

    /**
     * There is no setter, so the event keeps the count it was built with.
     */
    public EventSearchGoodCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
