/*
 * Coupon endpoints: list queries, receiving a coupon, and lookups of merchant or good coupons.
 * Each is one asynchronous OkGo call whose response reaches only the given Callback.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class CouponModel {

    /**
     * 查询优惠券中心列表
     * */
    public void selectCouponCenterList(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/coupon/apiLst")
                .params(params)
                .execute(callback);
    }

    /**
     * 领取优惠券
     * */
    public void receiveCoupon(String couponID, Callback callback){
        // Receiving sends no body or params: the coupon ID, appended to the path, is the only
        // input to this POST.
        OkGo.<Object>post("http://mall.example/api/coupon/receive/" + couponID)
                .execute(callback);
    }

    /**
     * 查询已领取优惠券列表
     * */
    public void selectCouponReceivedList(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/coupon/list")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询商户优惠券信息
     * */
    public void selectMerchantCoupon(String merchantID, Callback callback){
        // Unlike selectGoodAndMerchantCoupon, which takes a params map, this lookup carries the
        // merchant only in the path and sends no query parameters.
        OkGo.<Object>get("http://mall.example/api/coupon/store/" + merchantID)
                .execute(callback);
    }

    /**
     * 查询商品及商户优惠券信息
     * */
    public void selectGoodAndMerchantCoupon(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/coupon/product")
                .params(params)
                .execute(callback);
    }

}
