package cn.torlenia.app.bean;

/**
 * A message about an order: 1 confirmed, 2 shipped, 3 done, 4 feedback reply, 5 refunded, 6 group success, 7 group failed.
 */
public class OrderMessage {
    /**
     * Type 4 is a feedback reply, so read feedback for it. The other types concern an order, read
     * from orderInfo.
     */
    private int type;
    private String type_id;
    private String title;
    private String create_time;
    private Order orderInfo;
    private Feedback feedback;

    public int getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Order getOrderInfo() {
        return orderInfo;
    }

    public Feedback getFeedback() {
        return feedback;
    }
}
