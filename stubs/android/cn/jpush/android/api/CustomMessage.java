// Stand-in for JPush's cn.jpush.android.api.CustomMessage: a custom (in-app) message.
package cn.jpush.android.api;

/**
 * Holds only four fields, while JPush's class also carries contentType.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
