/*
 * Shows one product zone: a header with the zone's colored arc, an optional banner and the zone
 * title, above a paged list of the zone's products sorted by ascending price. loadData asks the
 * presenter for the zone detail using the id from the launching intent. The detail callback styles
 * the header and then requests the product list, and each load-more scroll increments page and
 * requests the next page. The page field is shared by selectGoodList and onGetGoodListSuccess: old
 * items are cleared only when page is 1, and paging ends when a page returns fewer than limit
 * items.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.GoodZone;
import cn.torlenia.app.databinding.GoodZoneActivityBinding;
import cn.torlenia.app.databinding.GoodZoneHeaderViewBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.page.activity.iview.IGoodZoneView;
import cn.torlenia.app.page.adapter.ClassifyBannerAdapter;
import cn.torlenia.app.page.adapter.GoodZoneAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.GoodZonePresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.ListUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodZoneActivity extends BaseActivity<GoodZoneActivityBinding, GoodZonePresenter> implements IGoodZoneView {

    /**
     * Key under which goIntent stores the zone id and getIntentData reads it back.
     */
    private static final String EXTRA_GOOD_ZONE_ID = "extra_good_zone_id";

    /**
     * Entry point for other screens; the id passed here is the one loadData later sends to the
     * presenter.
     */
    public static void goIntent(Context context, String goodZoneId) {
        Intent intent = new Intent(context, GoodZoneActivity.class);
        intent.putExtra(EXTRA_GOOD_ZONE_ID, goodZoneId);
        context.startActivity(intent);
    }

    private String goodZoneId;

    /**
     * Returns false when the launching intent carries no zone id extra.
     */
    @Override
    protected boolean getIntentData(Intent intent) {
        goodZoneId = intent.getStringExtra(EXTRA_GOOD_ZONE_ID);
        return (goodZoneId != null);
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) binding.arcView.getLayoutParams();
        // The arc height is the 112dp dimension plus the status bar height, so the arc also covers
        // the strip under the status bar; for example 336px plus a 72px status bar gives 408px.
        viewParams.height = (int) (getResources().getDimension(R.dimen.dp_112) + ImmersionBar.getStatusBarHeight(this));
        binding.goodRv.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new GoodZoneAdapter();
        // The header is inflated against the list without attaching it (false), so the adapter can
        // own it; it is kept in a field because onGetGoodZoneDetailSuccess fills its banner later.
        headerViewBinding = GoodZoneHeaderViewBinding.inflate(getLayoutInflater(), binding.goodRv, false);
        goodAdapter.setHeaderView(headerViewBinding.getRoot());
        // page is advanced before querying, so selectGoodList sends the next page number and
        // onGetGoodListSuccess appends instead of clearing.
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectGoodList();
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> GoodDetailActivity.goIntent(mActivity, goodAdapter.getData().get(position).getProduct_id()));
        binding.goodRv.setAdapter(goodAdapter);
        // Transparent 12dp gaps, including one before the first item and one after the last.
        binding.goodRv.addItemDecoration(new SpacesItemDecoration.Builder(this).color(Color.TRANSPARENT).thickness((int) getResources().getDimension(R.dimen.dp_12)).firstLineVisible(true).lastLineVisible(true).build());
    }

    @Override
    protected void initTitle() {
        ImmersionBar.with(this).statusBarView(binding.statusBar).init();
        // Default title shown until the zone detail arrives and setCustomTitle is called again
        // with the zone name.
        setCustomTitle("商品专区");
    }

    /**
     * Rebuilds the navigation bar on this layout's toolbar with a transparent background and white
     * title; called once with the default title and again with the zone name.
     */
    private void setCustomTitle(String goodZoneName) {
        new NavigationBar
                .Builder(this, binding.toolbar)
                .setToolbarBack(R.color.transparent)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle(goodZoneName)
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    @Override
    protected GoodZonePresenter getPresenter() {
        return new GoodZonePresenter(this);
    }

    @Override
    protected void loadData() {
        // Only the detail is requested here; the product list is requested from
        // onGetGoodZoneDetailSuccess.
        mPresenter.selectGoodZoneDetail(goodZoneId);
    }

    private GoodZoneHeaderViewBinding headerViewBinding;
    private GoodZoneAdapter goodAdapter;
    private int page = 1;
    /**
     * Page size sent with every request and compared with the result size to detect the last page.
     */
    private final int limit = 20;

    @Override
    public void onGetGoodZoneDetailSuccess(GoodZone goodZone) {
        // A null detail leaves the header unstyled, but the product list is still requested below.
        if (goodZone != null) {
            // Passing the same parsed color twice gives the arc one solid color.
            binding.arcView.setColor(Color.parseColor(goodZone.getColor()), Color.parseColor(goodZone.getColor()));
            // The banner view is shown only when the zone has banners; otherwise it is removed
            // from the header layout.
            if (ListUtils.isListNotEmpty(goodZone.getBanner())) {
                headerViewBinding.bannerView.setVisibility(View.VISIBLE);
                headerViewBinding
                        .bannerView
                        .setAdapter(new ClassifyBannerAdapter())
                        .setLifecycleRegistry(getLifecycle())
                        .setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_3))
                        .create(goodZone.getBanner());
            } else {
                headerViewBinding.bannerView.setVisibility(View.GONE);
            }
            setCustomTitle(goodZone.getName());
        }
        // Uses the current page, which is still 1 on the first load.
        selectGoodList();
    }

    @Override
    public void onGetGoodListSuccess(List<Good> goodList) {
        // Page 1 means a fresh load, so earlier items are dropped; later pages are appended.
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int dataSize = 0;
        if (goodList != null) {
            dataSize = goodList.size();
            goodAdapter.addData(goodList);
        }
        // A short page marks the end: with limit 20, a 13-item page calls loadMoreEnd, while a
        // 20-item page calls loadMoreComplete so the next scroll asks for page + 1. A null list
        // counts as 0 items and also ends paging.
        if (dataSize < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "暂无数据！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the zone id as group_data_id, price-ascending order, the current page and limit;
     * results come back through onGetGoodListSuccess.
     */
    private void selectGoodList() {
        Map<String, String> params = new HashMap<>();
        params.put("group_data_id", goodZoneId);
        params.put("order", SortType.PRICE_ASC.getName());
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        mPresenter.selectGoodList(params);
    }
}
