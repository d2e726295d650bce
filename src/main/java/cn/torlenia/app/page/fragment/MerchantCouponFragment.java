/*
 * Shows a merchant's coupons and lets the user claim them. The merchant id comes from the
 * arguments; loadData fetches the coupons through the presenter, and onGetMerchantCouponSuccess
 * replaces the list. Tapping a row's receive button sends the row position and coupon id to the
 * presenter. The presenter reports back with that position in onReceiveCouponSuccess, and the
 * fragment then marks that coupon claimed locally instead of reloading the list.
 */
package cn.torlenia.app.page.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.adapter.CouponCenterAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMerchantCouponView;
import cn.torlenia.app.page.presenter.MerchantCouponPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MerchantCouponFragment extends BaseFragment<RecyclerViewPageBinding, MerchantCouponPresenter> implements IMerchantCouponView {

    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    public static MerchantCouponFragment newInstance(String merchantId) {
        final MerchantCouponFragment fragment = new MerchantCouponFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MERCHANT_ID, merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String merchantId;
    private CouponCenterAdapter couponAdapter;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            merchantId = bundle.getString(EXTRA_MERCHANT_ID);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        couponAdapter = new CouponCenterAdapter();
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the view with id receive starts a claim; other child clicks on the row are
            // ignored.
            if (view.getId() == R.id.receive) {
                // The position is passed along so the success callback can find the same row
                // without searching by id.
                mPresenter.receiveCoupon(position, couponAdapter.getData().get(position).getCoupon_id());
            }
        });
        binding.recyclerView.setAdapter(couponAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected MerchantCouponPresenter getPresenter() {
        return new MerchantCouponPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.selectMerchantCoupon(merchantId);
    }

    /**
     * 获取到商家优惠券列表
     *
     * @param data
     */
    @Override
    public void onGetMerchantCouponSuccess(List<Coupon> data) {
        // A null result clears the list, leaving the empty coupon poster.
        couponAdapter.getData().clear();
        if (data != null) {
            couponAdapter.addData(data);
        }
        showEmptyView(couponAdapter, R.mipmap.ic_empty_coupon_poster, "暂无数据！", null, null, null);
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * 领取优惠券成功
     *
     * @param position
     */
    @Override
    public void onReceiveCouponSuccess(int position) {
        showToast("领取成功"); // 提示领取成功
        // Posted on the default EventBus, so any subscribers to this event learn that the user's
        // coupons changed.
        EventBus.getDefault().post(EventName.REFRESH_USERINFO); // 刷新用户信息
        // The issue record is built on the client from the coupon id, the current user id and the
        // current time, rather than fetched.
        final Coupon.CouponIssue couponIssue = new Coupon.CouponIssue();
        couponIssue.setCoupon_id(couponAdapter.getData().get(position).getCoupon_id());
        couponIssue.setUid(UserUtils.getInstance().getUserId());
        couponIssue.setCreate_time(DateUtils.yyyyMMddHHmmssDf.format(new Date()));
        couponAdapter.getData().get(position).setIssue(couponIssue); // 更新优惠券状态
        // Only the claimed row is redrawn; the rest of the list is left as it is.
        couponAdapter.notifyItemChanged(position);
    }
}
