package cn.torlenia.app.bean;

/**
 * Answer of a settle or pay request: status "success" means already paid; result holds the pay data.
 */
public class SettleData<T> {
    private String status;
    /**
     * result is read as T, so the caller's type must match the answer's shape.
     */
    private T result;

    public String getStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }
}
