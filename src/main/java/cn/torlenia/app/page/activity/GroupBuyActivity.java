/*
 * Lists group-buy products under a banner header, with pull-to-refresh and paged loading. loadData
 * requests the banners first; their callback fills or hides the header and calls onRefresh, which
 * resets page to 1 and requests products. Load-more increments page and requests the next page,
 * and onGetGroupBuyGoodSuccess clears old items only on page 1 and ends paging on a short page.
 * Tapping a banner opens its link, and tapping a product opens its detail screen.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.GroupBuyGood;
import cn.torlenia.app.databinding.GroupBuyHeaderViewBinding;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.page.activity.iview.IGroupBuyView;
import cn.torlenia.app.page.adapter.GroupBuyGoodAdapter;
import cn.torlenia.app.page.adapter.MainPageBannerAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.GroupBuyPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.IntentUtils;
import cn.torlenia.app.utils.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, GroupBuyPresenter> implements IGroupBuyView {

    private GroupBuyHeaderViewBinding headerViewBinding;
    private GroupBuyGoodAdapter goodAdapter;
    private int page = 1;
    private final int limit = 20;

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        // Pull-to-refresh reloads products from page 1 but does not request the banners again.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new GroupBuyGoodAdapter();
        // Opens the detail screen with the item's group id rather than a product id.
        goodAdapter.setOnItemClickListener((adapter, view, position) -> GoodDetailActivity.goIntent(mActivity, goodAdapter.getData().get(position).getProduct_group_id(), 4));
        headerViewBinding = GroupBuyHeaderViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        // The banner is configured once without data; onGetGroupBannerSuccess supplies the items
        // later. A click casts the item at the tapped position to Banner and opens its
        // android_url.
        headerViewBinding.bannerView
                .setAdapter(new MainPageBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_4))
                .setOnPageClickListener((v, position) -> IntentUtils.goIntent(mActivity, ((Banner) headerViewBinding.bannerView.getData().get(position)).getAndroid_url()))
                .create();
        goodAdapter.setHeaderView(headerViewBinding.getRoot());
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectGroupBuyGood();
        });
        binding.recyclerView.setAdapter(goodAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_12)).color(Color.TRANSPARENT).build());
    }

    @Override
    protected void initTitle() {
        new NavigationBar
                .Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("拼团狂欢购")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    @Override
    protected GroupBuyPresenter getPresenter() {
        return new GroupBuyPresenter(this);
    }

    @Override
    protected void loadData() {
        // Products are not requested here; onGetGroupBannerSuccess starts them, so the list waits
        // for the banner response.
        mPresenter.selectGroupBanner();
    }

    /**
     * Also stops the pull-to-refresh spinner whenever the base dismiss runs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetGroupBannerSuccess(List<Banner> bannerList) {
        // Clearing first means an empty result leaves no earlier banners behind in the hidden
        // header.
        headerViewBinding.bannerView.getData().clear();
        if (ListUtils.isListNotEmpty(bannerList)) {
            // The whole header is hidden when there are no banners, not only the banner view.
            headerViewBinding.getRoot().setVisibility(View.VISIBLE);
            headerViewBinding.bannerView.refreshData(bannerList);
        } else {
            headerViewBinding.getRoot().setVisibility(View.GONE);
        }
        // Starts the product load at page 1 once the header is settled.
        onRefresh();
    }

    @Override
    public void onGetGroupBuyGoodSuccess(List<GroupBuyGood> groupBuyGoodList) {
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int dataSize = 0;
        if (groupBuyGoodList != null) {
            dataSize = groupBuyGoodList.size();
            goodAdapter.addData(groupBuyGoodList);
        }
        // With limit 20, a 7-item page calls loadMoreEnd and stops paging; a full 20-item page
        // calls loadMoreComplete. A null list counts as 0 items.
        if (dataSize < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "暂无拼团商品！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    /**
     * Resetting page makes the next result replace the list rather than append to it.
     */
    private void onRefresh() {
        page = 1;
        selectGroupBuyGood();
    }

    /**
     * Only page and limit are sent; there is no filter or sort.
     */
    private void selectGroupBuyGood() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        mPresenter.selectGroupBuyGood(params);
    }

}
