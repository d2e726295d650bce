/*
 * Clock-in page state: the user, the list of week days, a count, today's flag and a sign number.
 * Each day is two objects deep: a ClockDay wraps a ClockDayValue that holds the day label and its
 * points.
 */
package cn.torlenia.app.bean;

import java.util.List;

/**
 * Clock-in state of the user. The days of the week come under title.
 */
public class ClockInData {
    private Userinfo userInfo;
    private List<ClockDay> title;
    private int count;
    private int is_sign; // 1 今天已签到
    private int sign_num;

    public Userinfo getUserInfo() {
        return userInfo;
    }

    public List<ClockDay> getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public int getSign_num() {
        return sign_num;
    }

    /**
     * A wrapper only. The day data sits one level down under value, so call getValue() before
     * reading its fields; value is null when the data lacks it.
     */
    public static class ClockDay {
        private ClockDayValue value;

        public ClockDayValue getValue() {
            return value;
        }
    }

    public static class ClockDayValue {
        private String sign_day;
        private String sign_integral;

        public String getSign_day() {
            return sign_day;
        }

        public String getSign_integral() {
            return sign_integral;
        }
    }
}
