/*
 * Declares three callbacks: one takes an OrderWaitPay object, and two carry payment data in
 * different forms.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.bean.WechatPayInfo;

public interface IGoodOrderDetailWaitPayView {

    void onGetWaitPayOrderDetailSuccess(OrderWaitPay orderWaitPay);

    void onGetWechatPayInfoSuccess(WechatPayInfo wechatPayInfo);

    /**
     * Alipay data arrives as a single String, while the WeChat callback above takes a structured
     * WechatPayInfo object.
     */
    void onGetAlipayInfoSuccess(String alipayInfo);

}
