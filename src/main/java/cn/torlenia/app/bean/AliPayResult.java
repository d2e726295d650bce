package cn.torlenia.app.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment; resultStatus "9000" is success.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    /**
     * A key missing from the map leaves its field null. A null map throws NullPointerException.
     */
    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
