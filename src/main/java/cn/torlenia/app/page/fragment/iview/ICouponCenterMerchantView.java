/*
 * Callbacks that deliver per-merchant coupon groups and confirm a received coupon by a merchant
 * index plus a coupon index.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.MerchantCouponData;

import java.util.List;

public interface ICouponCenterMerchantView {

    void onGetMerchantCouponSuccess(List<MerchantCouponData> merchantCouponDataList);
    void onReceiveCouponSuccess(int merchantPosition, int couponPosition);

}
