package cn.torlenia.app.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A word the user searched, kept in the local database.
 */
public class HistorySearch extends LitePalSupport {
    private String keyword;
    /**
     * LitePal stores this field as a column even without a getter. Only setTime writes it.
     */
    private long time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
