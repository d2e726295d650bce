/*
 * A single callback that delivers the list of coupons the user has received.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.ReceivedCoupon;

import java.util.List;

public interface ICouponReceivedListView {

    void onGetReceivedCouponSuccess(List<ReceivedCoupon> receivedCouponList);

}
