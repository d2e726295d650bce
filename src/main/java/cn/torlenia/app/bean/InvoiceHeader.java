/*
 * A saved invoice header: its id, title, type, tax field, phone, email and default flag. It is
 * Serializable, so a header can be passed as one object.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

/**
 * An invoice header; receipt_title_type "1" 个人, "2" 企业.
 */
public class InvoiceHeader implements Serializable {
    private int user_receipt_id;
    private String receipt_title;
    /**
     * The type is a String, so compare it as text: "1" and "2", not the ints 1 and 2. A null type
     * matches neither.
     */
    private String receipt_title_type;
    private String duty_paragraph;
    private String tel;
    private String email;
    private int is_default;

    public int getUser_receipt_id() {
        return user_receipt_id;
    }

    public String getReceipt_title() {
        return receipt_title;
    }

    public String getReceipt_title_type() {
        return receipt_title_type;
    }

    public String getDuty_paragraph() {
        return duty_paragraph;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public int getIs_default() {
        return is_default;
    }
}
