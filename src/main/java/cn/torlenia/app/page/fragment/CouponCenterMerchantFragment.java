/*
 * Shows a paged list of merchants with their coupons and lets the user open a merchant page or
 * claim a coupon. The first load and pull-to-refresh reset page to 1, while load-more increments
 * it. Both paths go through selectMerchantCoupon, which hands a type/page/limit map to the
 * presenter. The presenter answers through onGetMerchantCouponSuccess, which replaces the rows on
 * page 1 and appends them otherwise. It also answers through onReceiveCouponSuccess, which marks
 * the claimed coupon locally instead of reloading. page is shared by these paths, so it must still
 * hold the requested page when a result arrives.
 */
package cn.torlenia.app.page.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.MerchantCouponData;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.adapter.CouponCenterMerchantAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.ICouponCenterMerchantView;
import cn.torlenia.app.page.presenter.CouponCenterMerchantPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商户优惠券列表
 */
public class CouponCenterMerchantFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, CouponCenterMerchantPresenter> implements ICouponCenterMerchantView {

    /**
     * Page number of the next request; 1 means the result replaces the list rather than being
     * appended to it.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also compared with each result's size to decide whether
     * more pages exist.
     */
    private final int limit = 20;

    private CouponCenterMerchantAdapter merchantAdapter;

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        merchantAdapter = new CouponCenterMerchantAdapter();
        merchantAdapter.setOnOperateClickListener(new CouponCenterMerchantAdapter.OnOperateClickListener() {
            @Override
            public void onEntryMerchantClick(int position) {
                // position indexes the merchant rows in the adapter's current data, so it is only
                // valid against the list as currently shown.
                MerchantCouponData merchantCouponData = merchantAdapter.getData().get(position);
                MerchantActivity.goIntent(mActivity, merchantCouponData.getMer_id());
            }

            @Override
            public void onReceiveCouponClick(int position, int couponPosition) {
                MerchantCouponData merchantCouponData = merchantAdapter.getData().get(position);
                // couponPosition indexes this merchant's getStoreCoupon list; both indexes go to
                // the presenter so the success callback can find the same coupon again.
                Coupon childItem = merchantCouponData.getStoreCoupon().get(couponPosition);
                mPresenter.receiveCoupon(position, couponPosition, childItem.getCoupon_id());
            }
        });
        // Load-more advances page before requesting, so after page 2 is shown, the next scroll to
        // the end requests page 3 and its rows are appended.
        merchantAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectMerchantCoupon();
        });
        binding.recyclerView.setAdapter(merchantAdapter);

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(mActivity, R.color.color_f3f3f3))
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .build());
    }

    private void onRefresh() {
        page = 1;
        selectMerchantCoupon();
    }

    @Override
    protected CouponCenterMerchantPresenter getPresenter() {
        return new CouponCenterMerchantPresenter(this);
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also clears the pull-to-refresh indicator whenever the base class dismisses, so the
        // spinner does not stay visible.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetMerchantCouponSuccess(List<MerchantCouponData> dataList) {
        // On page 1 the old rows are dropped so a refresh replaces the list; later pages append to
        // it.
        if (page == 1) {
            merchantAdapter.getData().clear();
        }
        int size = 0;
        if (dataList != null) {
            size = dataList.size();
            merchantAdapter.addData(dataList);
        }
        // A short page ends load-more. With limit 20, a result of 7 ends it, while exactly 20
        // keeps it enabled for another request. A null list counts as size 0 and also ends it.
        if (size < limit) {
            merchantAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(merchantAdapter, R.mipmap.ic_empty_coupon_poster, "暂无数据！", null, null, null);
        merchantAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveCouponSuccess(int position, int couponPosition) {
        showToast("领取成功");

        // 通知刷新用户信息
        EventBus.getDefault().post(EventName.REFRESH_USERINFO);

        // 修改本地数据
        Coupon.CouponIssue couponIssue = new Coupon.CouponIssue();
        // Looks the coupon up by the indexes captured at click time, which assumes the list was
        // not refreshed in between.
        MerchantCouponData merchantCouponData = merchantAdapter.getData().get(position);
        Coupon coupon = merchantCouponData.getStoreCoupon().get(couponPosition);
        couponIssue.setCoupon_id(coupon.getCoupon_id());
        couponIssue.setUid(UserUtils.getInstance().getUserId());
        // The issue record gets the coupon id, the current user id and the current time, so the
        // row can show the coupon as claimed without another request.
        couponIssue.setCreate_time(DateUtils.yyyyMMddHHmmssDf.format(new Date()));
        merchantCouponData.getStoreCoupon().get(couponPosition).setIssue(couponIssue);
        // Rebinds the whole merchant row, because the changed coupon is drawn inside it.
        merchantAdapter.notifyItemChanged(position);
    }

    private void selectMerchantCoupon() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "1");
        hashMap.put("page", String.valueOf(page));
        hashMap.put("limit", String.valueOf(limit));
        mPresenter.selectMerchantCoupon(hashMap);
    }
}
