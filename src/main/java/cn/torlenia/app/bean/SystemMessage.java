/*
 * Holds one system notice for the user: a per-user record id, read status, creation time and a
 * nested SysMessage with the text.
 */
package cn.torlenia.app.bean;

/**
 * A system notice of the user; status 0 is unread.
 */
public class SystemMessage {
    private int sys_message_user_id;
    private int status;
    private String create_time;
    private SysMessage sysMessage;

    public int getSys_message_user_id() {
        return sys_message_user_id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter, so a caller can change the read state locally.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public SysMessage getSysMessage() {
        return sysMessage;
    }

    /**
     * Keeps the notice text apart from the per-user fields.
     */
    public static class SysMessage {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
