/*
 * Serves CouponCenterMerchantFragment: it loads coupons grouped as MerchantCouponData and claims
 * one coupon. Both requests close the dialog in finish. The list, or null on failure, goes to
 * onGetMerchantCouponSuccess, and a claim hands back two positions so the fragment can find the
 * claimed coupon in its nested data.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.MerchantCouponData;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.CouponCenterMerchantFragment;
import cn.torlenia.app.page.model.CouponModel;

import java.util.Map;

public class CouponCenterMerchantPresenter extends BasePresenter {
    private final CouponCenterMerchantFragment mView;
    private final CouponModel couponModel;

    public CouponCenterMerchantPresenter(CouponCenterMerchantFragment fragment) {
        mView = fragment;
        couponModel = new CouponModel();
    }

    public void selectMerchantCoupon(Map<String,String> map) {
        // This is the same model call as the currency coupon list, but the response is parsed as
        // PageData<MerchantCouponData>.
        couponModel.selectCouponCenterList(map, new JsonCallback<BaseData<PageData<MerchantCouponData>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<MerchantCouponData>> data) {
                mView.onGetMerchantCouponSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<MerchantCouponData>> data) {
                super.onFail(data);
                // Failure is reported as a null list through the same method.
                mView.onGetMerchantCouponSuccess(null);
            }
        });
    }

    /**
     * outerPosition and innerPosition are never sent; only couponId reaches the model, and both
     * indexes are returned unchanged on success, e.g. (2, 0) for the first coupon in the third
     * entry.
     */
    public void receiveCoupon(int outerPosition,int innerPosition, String couponId) {
        couponModel.receiveCoupon(couponId, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                // The dialog is closed whatever the claim's result.
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.onReceiveCouponSuccess(outerPosition, innerPosition);
            }
        });
    }

}
