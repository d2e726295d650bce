/*
 * Callbacks for unpaid orders: the loaded list, then payment data in one of two forms, a plain
 * string or a WechatPayInfo object.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.bean.WechatPayInfo;

import java.util.List;

public interface IGoodOrderWaitPayListView {

    void onGetWaitPayOrderSuccess(List<OrderWaitPay> orderList);
    void onGetAlipayInfoSuccess(String alipayInfo);
    void onGetWechatPayInfoSuccess(WechatPayInfo wechatPayInfo);

}
