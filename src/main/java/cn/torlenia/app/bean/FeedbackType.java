/*
 * Pairs an int feedback_category_id with a string cate_name. Because it is Serializable, both
 * fields are written when it is serialized, and an unset id reads as 0.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;

public class FeedbackType implements Serializable {

    private int feedback_category_id;
    private String cate_name;

    public int getFeedback_category_id() {
        return feedback_category_id;
    }

    public void setFeedback_category_id(int feedback_category_id) {
        this.feedback_category_id = feedback_category_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
