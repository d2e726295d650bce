/*
 * Shows a paged, pull-to-refresh list of coupons of one type, each row with a receive button.
 * Paging uses the same page/limit scheme as the other list fragments: onRefresh resets to page 1,
 * load-more advances it, and onGetCouponSuccess replaces or appends the rows. A successful receive
 * is recorded on that row locally and announced on the EventBus, without reloading the list.
 */
package cn.torlenia.app.page.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.adapter.CouponCenterAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.ICouponCenterCurrencyView;
import cn.torlenia.app.page.presenter.CouponCenterCurrencyPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CouponCenterFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, CouponCenterCurrencyPresenter> implements ICouponCenterCurrencyView {

    private final static String EXTRA_TYPE = "extra_type";

    private CouponCenterAdapter couponAdapter;

    private int page = 1;
    private final int limit = 20;


    /**
     * Coupon type taken from the fragment arguments and sent as the type query value. It stays 0
     * when no arguments are set.
     */
    private int type;

    public static CouponCenterFragment getInstance(int type) {
        CouponCenterFragment fragment = new CouponCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean getIntentData(Bundle args) {

        if (args != null) {
            type = args.getInt(EXTRA_TYPE);
        }
        return super.getIntentData(args);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        couponAdapter = new CouponCenterAdapter();
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.receive:
                    // The row position is passed along so that onReceiveCouponSuccess can update
                    // the same row.
                    mPresenter.receiveCoupon(position, couponAdapter.getData().get(position).getCoupon_id());
                    break;
            }
        });
        couponAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectCoupon();
        });
        binding.recyclerView.setAdapter(couponAdapter);
        // Transparent dividers of dp_12 thickness, drawn also above the first row and below the
        // last, act as spacing around the rows.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected CouponCenterCurrencyPresenter getPresenter() {
        return new CouponCenterCurrencyPresenter(this);
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetCouponSuccess(List<Coupon> list) {
        // Page 1 replaces the list and later pages append. A page shorter than limit, for example
        // 7 of 20, ends load-more.
        if (page == 1) {
            couponAdapter.getData().clear();
        }
        int count = 0;
        if (list != null) {
            count = list.size();
            couponAdapter.addData(list);
        }
        if (count < limit) {
            couponAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            couponAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(couponAdapter, R.mipmap.ic_empty_coupon_poster, "\u6682\u65e0\u6570\u636e\uff01", null, null, null);
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveCouponSuccess(int position) {
        showToast("\u9886\u53d6\u6210\u529f");
        // REFRESH_USERINFO is posted so that subscribers can reload user info after the coupon is
        // received.
        EventBus.getDefault().post(EventName.REFRESH_USERINFO);
        // A CouponIssue is built on the client from the coupon id, the current user id and the
        // current time formatted with yyyyMMddHHmmssDf. It is attached to the row, and only that
        // row is redrawn instead of refetching the page.
        Coupon.CouponIssue couponIssue = new Coupon.CouponIssue();
        couponIssue.setCoupon_id(couponAdapter.getData().get(position).getCoupon_id());
        couponIssue.setUid(UserUtils.getInstance().getUserId());
        couponIssue.setCreate_time(DateUtils.yyyyMMddHHmmssDf.format(new Date()));
        couponAdapter.getData().get(position).setIssue(couponIssue);
        couponAdapter.notifyItemChanged(position);
    }

    private void onRefresh() {
        page = 1;
        selectCoupon();
    }

    //查询优惠券
    private void selectCoupon() {
        // The query carries the coupon type, the current page and the fixed page size of 20.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectCoupon(map);
    }


}
