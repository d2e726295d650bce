/*
 * Holds the list of service phone numbers behind a single getter.
 */
package cn.torlenia.app.bean;

import java.util.List;

/**
 * The service phone numbers.
 */
public class ServicePhoneData {
    private List<String> phone;

    public List<String> getPhone() {
        return phone;
    }
}
