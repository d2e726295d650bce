/*
 * Shows one list of claimed coupons filtered by type and status, both read from the arguments. The
 * first load and pull-to-refresh both call selectCouponReceivedList. The presenter replies through
 * onGetReceivedCouponSuccess, which replaces the whole list each time; there is no paging. Tapping
 * an item's receive button checks that coupon's own status first. It then either opens a merchant
 * page or posts the home-page event and closes the host activity.
 */
package cn.torlenia.app.page.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.adapter.CouponReceivedCurrencyAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.ICouponReceivedListView;
import cn.torlenia.app.page.presenter.CouponReceivedListPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 已领取优惠券（未使用，已使用，已失效）
 * status 优惠券状态
 */
public class CouponReceivedListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding,
        CouponReceivedListPresenter> implements ICouponReceivedListView {

    private static final String EXTRA_TYPE = "extra_type";
    /**
     * Status sent to the server: 0, 1 or 2, as noted in selectCouponReceivedList.
     */
    private static final String EXTRA_STATUS = "extra_status";

    public static CouponReceivedListFragment newInstance(int type, int status) {
        CouponReceivedListFragment fragment = new CouponReceivedListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putInt(EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int type;
    private int status;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt(EXTRA_TYPE);
            status = bundle.getInt(EXTRA_STATUS);
        }
        return super.getIntentData(bundle);
    }

    private CouponReceivedCurrencyAdapter couponAdapter;

    @Override
    protected void initView() {
        // Refresh reloads the same type and status directly, because the whole list comes in one
        // request.
        binding.refreshLayout.setOnRefreshListener(this::selectCouponReceivedList);
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        couponAdapter = new CouponReceivedCurrencyAdapter();
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.receive) {
                ReceivedCoupon receivedCoupon = couponAdapter.getData().get(position);
                // A used (1) or expired (2) coupon only shows a toast and stops here, so only
                // status 0 goes on to navigate.
                if (receivedCoupon.getStatus() == 1) {
                    showToast("优惠券已使用");
                    return;
                } else if (receivedCoupon.getStatus() == 2) {
                    showToast("优惠券已过期");
                    return;
                }
                // Coupon type 0, or type 1 with a merchant attached, opens that merchant's page by
                // its mer_id. Every other case posts the home-page event and finishes the
                // activity.
                if (receivedCoupon.getCoupon().getType() == 0 ||
                        (receivedCoupon.getCoupon().getType() == 1 && receivedCoupon.getMerchant() != null)) {
                    MerchantActivity.goIntent(mActivity, receivedCoupon.getMerchant().getMer_id());
                } else {
                    // 去首页
                    EventBus.getDefault().post(EventName.CHECKED_HOME_PAGE);
                    // The event is posted before the host activity is finished, so the home-page
                    // request is sent before this screen closes.
                    requireActivity().finish();
                }
            }
        });
        binding.recyclerView.setAdapter(couponAdapter);

        // Transparent 12dp spacers, with the first and last lines visible, put the same gap above
        // the first card and below the last card as between cards.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected CouponReceivedListPresenter getPresenter() {
        return new CouponReceivedListPresenter(this);
    }

    @Override
    protected void loadData() {
        selectCouponReceivedList();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the refresh spinner whenever the base class dismisses.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetReceivedCouponSuccess(List<ReceivedCoupon> dataList) {
        // Clearing first makes every response a full replacement. A null list leaves the adapter
        // empty before showEmptyView is called.
        couponAdapter.getData().clear();
        if (dataList != null) {
            couponAdapter.addData(dataList);
        }
        showEmptyView(couponAdapter, R.mipmap.ic_empty_coupon_poster, "暂无数据！", null, null, null);
        couponAdapter.notifyDataSetChanged();
    }

    private void selectCouponReceivedList() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", String.valueOf(type));
        hashMap.put("status", String.valueOf(status)); // (0：未使⽤ 1：已使⽤ 2：已失效)
        mPresenter.selectCouponReceivedList(hashMap);
    }
}
