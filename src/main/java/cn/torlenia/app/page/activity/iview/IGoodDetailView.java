/*
 * Declares eight callbacks that an implementing class must supply, so every implementer has to
 * provide all of them. Goods arrive as Good for onGetGoodDetailSuccess,
 * onGetSeckillGoodDetailSuccess and onGetIntegralGoodDetailSuccess, as GroupBuyGood for the
 * group-buy variant, and as lists for coupons and phone numbers.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.GroupBuyGood;

import java.util.List;

public interface IGoodDetailView {

    void onGetGoodDetailSuccess(Good good);

    void onGetGroupBuyGoodDetailSuccess(GroupBuyGood groupBuyGood);

    void onGetSeckillGoodDetailSuccess(Good good);

    void onGetIntegralGoodDetailSuccess(Good good);

    void onGetCouponSuccess(List<Coupon> coupons);

    void onGetServicePhoneSuccess(List<String> servicePhones);

    /**
     * Takes a plain int count.
     */
    void onGetShoppingCarCountSuccess(int count);

    /**
     * Takes a list of strings named as receipt numbers.
     */
    void onGoPlaceOrderCallback(List<String> receiptNumberList);

}
