/*
 * Loads a merchant's coupons and claims one for MerchantCouponFragment, each through a single
 * CouponModel request.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MerchantCouponFragment;
import cn.torlenia.app.page.model.CouponModel;

import java.util.List;

public class MerchantCouponPresenter extends BasePresenter {

    private final MerchantCouponFragment mView;
    private final CouponModel couponModel;

    public MerchantCouponPresenter(MerchantCouponFragment mView) {
        this.mView = mView;
        couponModel = new CouponModel();
    }

    /**
     * Failure reports null through the success callback after the base onFail, so the fragment
     * handles both outcomes in one place.
     */
    public void selectMerchantCoupon(String merchantId) {
        couponModel.selectMerchantCoupon(merchantId, new JsonCallback<BaseData<List<Coupon>>>() {
            @Override
            public void onSuccess(BaseData<List<Coupon>> data) {
                mView.onGetMerchantCouponSuccess(data.getData());
            }

            @Override
            public void onFail(BaseData<List<Coupon>> data) {
                super.onFail(data);
                mView.onGetMerchantCouponSuccess(null);
            }
        });
    }

    /**
     * position is only carried back to onReceiveCouponSuccess so the fragment can update that row.
     * The dialog hidden in finish() is not shown by this method.
     */
    public void receiveCoupon(int position, String couponId) {
        couponModel.receiveCoupon(couponId, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.onReceiveCouponSuccess(position);
            }
        });
    }
}
