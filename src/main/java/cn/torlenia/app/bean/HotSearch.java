package cn.torlenia.app.bean;

/**
 * A search word shown on the search page; hot marks a system word.
 */
public class HotSearch {
    private String keyword;
    private boolean hot;

    /**
     * Built on the client, so one list can hold both system words and user words.
     */
    public HotSearch(String keyword, boolean hot) {
        this.keyword = keyword;
        this.hot = hot;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isHot() {
        return hot;
    }
}
