/*
 * One line of the clock-in history: a title, a creation time and a number, all kept as strings
 * exactly as received.
 */
package cn.torlenia.app.bean;

/**
 * A clock-in record.
 */
public class ClockRecord {
    private String title;
    private String create_time;
    private String number;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNumber() {
        return number;
    }
}
