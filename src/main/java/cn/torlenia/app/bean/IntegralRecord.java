/*
 * One points record: a title, a time, the amount as a string, and pm, where only 1 marks a gain.
 */
package cn.torlenia.app.bean;

/**
 * A points record; pm 1 is a gain.
 */
public class IntegralRecord {
    private String title;
    private String create_time;
    private String number;
    private int pm;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNumber() {
        return number;
    }

    public int getPm() {
        return pm;
    }
}
