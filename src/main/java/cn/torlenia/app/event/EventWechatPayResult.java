package cn.torlenia.app.event;

/**
 * Describe: 微信支付结果事件
 */
public class EventWechatPayResult {
    /**
     * True when WeChat reported the payment as done.
     */
    private boolean success;

    /**
     * False covers every outcome other than success. There is no separate cancelled state.
     */
    public EventWechatPayResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
