package cn.torlenia.app.bean;

/**
 * Envelope of every response: status, message and the data of type T.
 * status and message are public because JsonCallback fills them in when it builds an envelope itself.
 */
public class BaseData<T> {
    public int status;
    public String message;
    /**
     * Stays null in envelopes built by BaseDataSimple.toBaseData, so check it before use.
     */
    private T data;

    public T getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
