/*
 * Builds the home page: a two-column grid of product zones whose header holds a banner carousel
 * and a paged menu. Pull-to-refresh and loadData both request the whole home payload from the
 * presenter at once. The presenter answers through onGetHomeDataSuccess, which refills all three
 * sections from that one object. Banner, menu and zone clicks all forward the item's android_url
 * to IntentUtils.goIntent.
 */
package cn.torlenia.app.page.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.HomeData;
import cn.torlenia.app.databinding.MainPageHeaderViewBinding;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.page.adapter.MainPageBannerAdapter;
import cn.torlenia.app.page.adapter.MainPageGoodZoneAdapter;
import cn.torlenia.app.page.adapter.MainPageMenuViewPagerAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMainPageView;
import cn.torlenia.app.page.presenter.MainPagePresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.IntentUtils;
import cn.torlenia.app.utils.ListUtils;

public class MainPageFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, MainPagePresenter> implements IMainPageView {

    private MainPageMenuViewPagerAdapter menuViewPagerAdapter; // 分类菜单viewPager适配器
    private MainPageGoodZoneAdapter goodZoneAdapter; // 商品专区适配器
    private MainPageHeaderViewBinding headerViewBinding; // 头部view布局

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        // A refresh reloads the full home data, including the header, not just the grid.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Kept in a field because onGetHomeDataSuccess must later reach the banner and menu inside
        // the header.
        headerViewBinding = MainPageHeaderViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        // The banner's data is untyped here, so the click handler casts each item to Banner before
        // reading its android_url.
        headerViewBinding.bannerView
                .setAdapter(new MainPageBannerAdapter()) // 设置适配器
                .setLifecycleRegistry(getLifecycle()) // 添加生命周期观察者
                .setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_4)) // 设置指示器高度
                .setOnPageClickListener((view, position) -> IntentUtils.goIntent(mActivity, ((Banner) headerViewBinding.bannerView.getData().get(position)).getAndroid_url()))  // 点击轮播图 跳转 android_url
                .create(); // 创建轮播图
        menuViewPagerAdapter = new MainPageMenuViewPagerAdapter();
        // Menu data is indexed by group and then by child, matching the groups of 8 built in
        // onGetHomeDataSuccess.
        menuViewPagerAdapter.setOnMenuClickListener((groupPosition, childPosition) -> IntentUtils.goIntent(mActivity, menuViewPagerAdapter.getData().get(groupPosition).get(childPosition).getAndroid_url()));
        headerViewBinding.menuViewPager.setAdapter(menuViewPagerAdapter); // 分类菜单
        goodZoneAdapter = new MainPageGoodZoneAdapter();
        goodZoneAdapter.setHeaderView(headerViewBinding.getRoot()); // 添加头部view
        goodZoneAdapter.setOnItemClickListener((adapter, view, position) -> IntentUtils.goIntent(mActivity, goodZoneAdapter.getData().get(position).getAndroid_url()));
        binding.recyclerView.setAdapter(goodZoneAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(DisplayUtils.dp2px(5)));
    }

    @Override
    protected MainPagePresenter getPresenter() {
        return new MainPagePresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.selectHomeData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the refresh spinner in addition to the base dismissal.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 获取到首页数据
     */
    @Override
    public void onGetHomeDataSuccess(HomeData data) {
        // A null payload leaves the previous banner, menu and zones on screen.
        if (data == null) return;
        // Clearing first means a missing banner list leaves no stale slides. The empty branch
        // still calls refreshData so the carousel redraws with nothing.
        headerViewBinding.bannerView.getData().clear();
        if (ListUtils.isListNotEmpty(data.getBanner())) {
            headerViewBinding.bannerView.refreshData(data.getBanner());
        } else {
            headerViewBinding.bannerView.refreshData(new ArrayList<>());
        }
        menuViewPagerAdapter.getData().clear();
        // Menu entries are grouped 8 per page before they go to the pager adapter.
        if (ListUtils.isListNotEmpty(data.getMenu()))
            menuViewPagerAdapter.addData(ListUtils.splitList(data.getMenu(), 8));
        menuViewPagerAdapter.notifyDataSetChanged();
        // Each section is cleared and refilled on its own, so missing hot data empties the grid
        // while the header still updates.
        goodZoneAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(data.getHot()))
            goodZoneAdapter.addData(data.getHot());
        goodZoneAdapter.notifyDataSetChanged();
    }
}
