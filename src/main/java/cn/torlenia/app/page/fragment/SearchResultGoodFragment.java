/*
 * Shows paged product search results in a two-column staggered grid, optionally limited to one
 * merchant, and handles the outcomes its presenter reports back. Each load builds a query map from
 * the keyword, current page, a fixed page size of 20 and an optional sort order, then calls the
 * merchant or general presenter query depending on whether merchantId is set. First-page results
 * replace the list, post the total count over EventBus and may trigger a one-time clock-in, while
 * later pages append. An empty result falls back to recommended goods for users with personal
 * support, and to an empty view otherwise.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ClockInSuccess;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.ClockInSuccessToastBinding;
import cn.torlenia.app.databinding.SearchEmptyHeaderViewBinding;
import cn.torlenia.app.databinding.SearchResultGoodFragmentBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.event.EventSearchGoodCount;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.adapter.MainGoodAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.ISearchResultGoodView;
import cn.torlenia.app.page.presenter.SearchResultGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchResultGoodFragment extends BaseFragment<SearchResultGoodFragmentBinding, SearchResultGoodPresenter> implements ISearchResultGoodView {

    private static final String EXTRA_KEYWORD = "extra_keyword";
    private static final String EXTRA_CLOCK_IN = "extra_clock_in";
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    /**
     * Filled from the arguments bundle; a non-null merchantId sends every load to the
     * merchant-scoped query.
     */
    private String keyword, merchantId;
    /**
     * Cleared on the first successful first-page load, so at most one clock-in request is sent per
     * instance, even when sort changes cause later refreshes.
     */
    private boolean isClock;

    private MainGoodAdapter goodAdapter;
    /**
     * Stays null until the sort view reports a change, and while null no order parameter is sent.
     */
    private SortType sortType;
    /**
     * 1-based page of the latest request; onRefresh resets it to 1 and load-more increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Sent as the limit and also compared with each response's size to decide whether more pages
     * exist.
     */
    private final int limit = 20;


    /**
     * Stores the keyword, clock-in flag and optional merchant id in the arguments bundle, which
     * getIntentData reads back.
     */
    public static SearchResultGoodFragment getInstance(String keyword, boolean clock, String merchantId) {
        SearchResultGoodFragment f = new SearchResultGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEYWORD, keyword);
        bundle.putBoolean(EXTRA_CLOCK_IN, clock);
        bundle.putString(EXTRA_MERCHANT_ID, merchantId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected boolean getIntentData(Bundle bundle) {
        // A null bundle leaves the defaults: no keyword, no clock-in and a general search.
        if (null != bundle) {
            keyword = bundle.getString(EXTRA_KEYWORD);
            isClock = bundle.getBoolean(EXTRA_CLOCK_IN);
            merchantId = bundle.getString(EXTRA_MERCHANT_ID);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {

        // A new sort order restarts from page 1, so the list is rebuilt in that order rather than
        // appended to.
        binding.sortView.setOnOrderTypeChangeListener(sortType -> {
            this.sortType = sortType;
            onRefresh();
        });

        binding.goodRv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        goodAdapter = new MainGoodAdapter();
        // Opens product detail using the product id of the clicked item, with position indexing
        // the adapter's data list.
        goodAdapter.setOnItemClickListener((adapter, view, position) -> GoodDetailActivity.goIntent(mActivity, goodAdapter.getData().get(position).getProduct_id()));
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is bumped before the request, so onGetGoodListSuccess sees a page above 1
            // and appends instead of clearing.
            page++;
            if (null != merchantId) {
                selectMerchantGoodList();
            } else {
                selectGoodList();
            }
        });
        binding.goodRv.setAdapter(goodAdapter);
        binding.goodRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));
    }

    @Override
    protected SearchResultGoodPresenter getPresenter() {
        return new SearchResultGoodPresenter(this);
    }


    @Override
    protected void loadData() {
        onRefresh();
    }


    @Override
    public void onGetGoodListSuccess(List<Good> goods, int count) {
        // Counts only the goods in this response; a null list counts as 0.
        int size = 0;
        // Only the first page clears old data, posts the total count and may clock in.
        if (page == 1) {
            goodAdapter.getData().clear();
            if (isClock) {
                isClock = false;
                mPresenter.clockIn();
            }
            EventBus.getDefault().post(new EventSearchGoodCount(count));
        }
        if (null != goods) {
            size = goods.size();
            goodAdapter.addData(goods);
        }
        // A short page ends load-more. With limit 20, a page of 13 ends it, while exactly 20
        // leaves it open for another request, even if that request returns 0.
        if (size < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Tests the whole list rather than this page, so a later page with no new items still
        // keeps the sort view visible.
        if (goodAdapter.getData().size() > 0) {
            binding.sortView.setVisibility(View.VISIBLE);
            goodAdapter.notifyDataSetChanged();
        } else {
            binding.sortView.setVisibility(View.GONE);
            // With nothing found, users with personal support trigger a recommendation request
            // whose result arrives in onGetRecommendGoodSuccess, while others see the empty view
            // directly.
            if (UserUtils.getInstance().isPersonalSupport()) {
                mPresenter.selectRecommendGood();
            } else {
                showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "没有找到相关记录！", null, null, null);
            }
        }
    }

    @Override
    public void onGetRecommendGoodSuccess(List<Good> goods) {
        // Recommendations go into the same adapter as search results, beneath a header view
        // inflated against the grid.
        if (ListUtils.isListNotEmpty(goods)) {
            SearchEmptyHeaderViewBinding binding = SearchEmptyHeaderViewBinding.inflate(getLayoutInflater(), this.binding.goodRv, false);
            goodAdapter.setHeaderView(binding.getRoot());
            goodAdapter.addData(goods);
        } else {
            showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "没有找到相关记录！", null, null, null);
        }
        goodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClockInSuccess(ClockInSuccess success) {
        // Posts a user-info refresh request, then shows the points earned in a centred custom
        // toast.
        EventBus.getDefault().post(EventName.REFRESH_USERINFO);
        showClockInSuccessToast(success.getIntegral());
    }

    /**
     * Resets to page 1 and reissues whichever query matches merchantId; loadData and the sort
     * listener both use it.
     */
    private void onRefresh() {
        page = 1;
        if (null != merchantId) {
            selectMerchantGoodList();
        } else {
            selectGoodList();
        }
    }

    private void selectGoodList() {
        Map<String, String> p = new HashMap<>();
        if (null != sortType) {
            p.put("order", sortType.getName());
        }
        p.put("keyword", keyword);
        p.put("page", String.valueOf(page));
        p.put("limit", String.valueOf(limit));
        mPresenter.selectGoodList(p);
    }

    /**
     * Same query as selectGoodList plus two fixed flags set to "0", with merchantId passed to the
     * presenter separately.
     */
    private void selectMerchantGoodList() {
        Map<String, String> p = new HashMap<>();
        if (null != sortType) {
            p.put("order", sortType.getName());
        }
        p.put("keyword", keyword);
        p.put("page", String.valueOf(page));
        p.put("limit", String.valueOf(limit));
        p.put("is_spec_offer", "0");
        p.put("is_good", "0");
        mPresenter.selectMerchantGoodList(merchantId, p);
    }

    private void showClockInSuccessToast(String integral) {
        ClockInSuccessToastBinding binding = ClockInSuccessToastBinding.inflate(getLayoutInflater());
        // Puts a plus sign before the integral value, followed by a completion message on a second
        // line.
        binding.desc.setText("+" + integral + "积分\n签到任务完成");
        Toast toast = new Toast(mActivity);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
