package cn.torlenia.app.bean;

/**
 * Result of a clock-in.
 */
public class ClockInSuccess {
    /**
     * The points earned, as a string. Parse it before adding it to a total.
     */
    private String integral;

    public String getIntegral() {
        return integral;
    }
}
