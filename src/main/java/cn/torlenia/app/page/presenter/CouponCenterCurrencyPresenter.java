/*
 * Serves CouponCenterFragment: it loads a page of coupons from CouponModel's coupon-center list
 * and claims a coupon by id. Both requests close the fragment's dialog in finish. The list, or
 * null on failure, goes to onGetCouponSuccess, and a successful claim returns the caller's
 * position so the fragment knows which entry was claimed.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.CouponCenterFragment;
import cn.torlenia.app.page.model.CouponModel;

import java.util.Map;

public class CouponCenterCurrencyPresenter extends BasePresenter {
    private final CouponCenterFragment mView;
    private final CouponModel couponModel;

    public CouponCenterCurrencyPresenter(CouponCenterFragment fragment) {
        mView = fragment;
        couponModel = new CouponModel();
    }

    public void selectCoupon(Map<String,String> map) {
        // The caller's map is forwarded untouched as the query for this page.
        couponModel.selectCouponCenterList(map, new JsonCallback<BaseData<PageData<Coupon>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Coupon>> data) {
                mView.onGetCouponSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<Coupon>> data) {
                super.onFail(data);
                // A failed load is reported through the success method with null.
                mView.onGetCouponSuccess(null);
            }
        });
    }

    /**
     * Only couponId goes to the model; position is just carried to the success callback.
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
                // The view is told of the claim only after the server accepts it, so a failed
                // claim leaves the entry as it was.
                mView.onReceiveCouponSuccess(position);
            }
        });
    }

}
