// Stand-in for the Alipay SDK's PayTask. Alipay is a billing service and is not rebuilt: with no
// Alipay present every payment ends unpaid, as the user cancelling it ("6001"). Only a test's own
// call to answerPaid may make it answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Ignores both arguments and returns at once, unlike Alipay's blocking payV2.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }

    /** For tests only: how the next payments answer. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }
}
