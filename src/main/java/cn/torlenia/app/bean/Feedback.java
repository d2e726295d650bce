/*
 * One feedback entry: its type, contact, name, content, attached image strings and time, plus the
 * reply state and reply text.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A feedback of the user; reply_status 1 is replied.
 */
public class Feedback implements Serializable {
    private FeedbackType type;
    private String contact;
    private String realname;
    private String content;
    /**
     * Only 1 means replied. Read the reply text together with this flag, because the text can be
     * null when no reply was parsed.
     */
    private int reply_status;
    private String reply;
    private List<String> images;
    private String create_time;

    public FeedbackType getType() {
        return type;
    }

    public String getContact() {
        return contact;
    }

    public String getRealname() {
        return realname;
    }

    public String getContent() {
        return content;
    }

    public int getReply_status() {
        return reply_status;
    }

    public String getReply() {
        return reply;
    }

    public List<String> getImages() {
        return images;
    }

    public String getCreate_time() {
        return create_time;
    }
}
