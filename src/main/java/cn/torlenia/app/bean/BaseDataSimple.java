package cn.torlenia.app.bean;

/**
 * Envelope without data, for responses whose data is not read.
 */
public class BaseDataSimple {
    private int status;
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Copies status and message into a BaseData whose data stays null.
     */
    public BaseData toBaseData() {
        // Raw type, so the result can be assigned to any BaseData<T> with an unchecked warning.
        BaseData data = new BaseData();
        data.status = status;
        data.message = message;
        return data;
    }
}
