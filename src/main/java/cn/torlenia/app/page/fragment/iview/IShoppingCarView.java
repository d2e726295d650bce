/*
 * Callbacks that deliver the cart grouped per ShoppingCarMerchant and the coupon list of a
 * merchant.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.ShoppingCarMerchant;

import java.util.List;

public interface IShoppingCarView {

    void onGetShoppingCarSuccess(List<ShoppingCarMerchant> shoppingCarMerchantList);
    void onGetMerchantCouponSuccess(List<Coupon> couponList);

}
