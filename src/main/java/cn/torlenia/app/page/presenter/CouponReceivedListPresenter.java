/*
 * Loads one page of the user's received coupons through CouponModel for
 * CouponReceivedListFragment. The list, or null when the request fails, goes to
 * onGetReceivedCouponSuccess, and the fragment's dialog is closed in finish.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.CouponReceivedListFragment;
import cn.torlenia.app.page.model.CouponModel;

import java.util.Map;

public class CouponReceivedListPresenter extends BasePresenter {
    private final CouponReceivedListFragment mView;
    private final CouponModel couponModel;
    public CouponReceivedListPresenter(CouponReceivedListFragment fragment) {
        mView = fragment;
        couponModel = new CouponModel();
    }

    public void selectCouponReceivedList(Map<String,String> map) {
        // The caller's map is passed through as the query, so paging is controlled entirely by the
        // fragment.
        couponModel.selectCouponReceivedList(map, new JsonCallback<BaseData<PageData<ReceivedCoupon>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<ReceivedCoupon>> data) {
                // The page's list goes straight to the fragment.
                mView.onGetReceivedCouponSuccess(data.getData().getList());
            }

            @Override
            public void onFail(BaseData<PageData<ReceivedCoupon>> data) {
                super.onFail(data);
                // After the base failure handling, the fragment gets null so it can tell a failed
                // load from a returned list.
                mView.onGetReceivedCouponSuccess(null);
            }
        });
    }
}
