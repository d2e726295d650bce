/*
 * Shows the points mall: a header holding the user's points balance, a banner, a five-option
 * points filter and entry buttons, above a two-column staggered grid of goods loaded 20 per page.
 * loadData registers a preferences listener and asks the presenter for banners. Each banner
 * result, including one started by pull-to-refresh, resets to page 1 and requests goods. A filter
 * tap also restarts from page 1, and load-more asks for the next page. Goods results replace the
 * list on page 1 and append on later pages, and a short page ends load-more.
 */
package cn.torlenia.app.page.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.IntegralMallHeaderViewBinding;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IIntegralMallView;
import cn.torlenia.app.page.adapter.IntegralAmountFilterAdapter;
import cn.torlenia.app.page.adapter.IntegralGoodAdapter;
import cn.torlenia.app.page.adapter.MainPageBannerAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.IntegralMallPresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.IntentUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralMallActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, IntegralMallPresenter> implements IIntegralMallView {

    private IntegralMallHeaderViewBinding headerViewBinding;
    private IntegralAmountFilterAdapter filterAdapter;
    private IntegralGoodAdapter goodAdapter;
    /**
     * Held in a field because SharedPreferences keeps listeners only weakly, and because onDestroy
     * must unregister this same instance.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()){
                case R.id.clockIn:
                    startActivity(ClockInActivity.class);
                    break;
                case R.id.integralRecord:
                    startActivity(IntegralRecordActivity.class);
                    break;
            }
        }
    };

    /**
     * One-based page sent with each goods request; onRefresh resets it and load-more increments
     * it.
     */
    private int page = 1;
    /**
     * Used both as the requested page size and as the threshold that decides whether more pages
     * may exist.
     */
    private final int limit = 20;

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        // A refresh reloads only the banners here; the goods reload follows from
        // onGetIntegralBannerSuccess.
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.selectIntegralBanner());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Inflated against the recycler view for its layout params but not attached, because the
        // goods adapter adds it as its header.
        headerViewBinding = IntegralMallHeaderViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        headerViewBinding.integral.setText(UserUtils.getInstance().getUserinfo().getIntegral());
        headerViewBinding.bannerView.setAdapter(new MainPageBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_4))
                .setOnPageClickListener((view, position) -> {
                    // The banner view's data is the list last passed to refreshData, so each item
                    // is cast back to Banner.
                    Banner banner = (Banner) headerViewBinding.bannerView.getData().get(position);
                    IntentUtils.goIntent(mActivity, banner.getAndroid_url());
                })
                .create();

        headerViewBinding.integralFilterRv.setLayoutManager(new GridLayoutManager(this, 5));
        filterAdapter = new IntegralAmountFilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The checked option is stored before onRefresh, so the new request already carries
            // the new integral value.
            filterAdapter.setCheckedIndex(position);
            onRefresh();
        });
        filterAdapter.addData("500");
        filterAdapter.addData("1000");
        filterAdapter.addData("1500");
        filterAdapter.addData("5000");
        filterAdapter.addData("5000\n以上");
        // Checking index 0 before the first request means the initial goods query uses the first
        // filter option.
        filterAdapter.setCheckedIndex(0);
        headerViewBinding.integralFilterRv.setAdapter(filterAdapter);
        headerViewBinding.integralFilterRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_12),false));
        headerViewBinding.clockIn.setOnClickListener(onClick);
        headerViewBinding.integralRecord.setOnClickListener(onClick);

        goodAdapter = new IntegralGoodAdapter();
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            Good good = goodAdapter.getData().get(position);
            GoodDetailActivity.goIntent(mActivity, good.getProduct_id(), 5);
        });
        // The page is advanced before the request, so selectIntegralGood sends the next page
        // number.
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectIntegralGood();
        });
        // As the goods adapter's header, the whole header block scrolls with the grid.
        goodAdapter.setHeaderView(headerViewBinding.getRoot());
        binding.recyclerView.setAdapter(goodAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("积分商城")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .setMenuText("积分规则")
                .setMenuTextColor(ContextCompat.getColor(this, R.color.white))
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        WebViewDictDataActivity.goIntent(mActivity, "积分规则", DictCode.SYS_INTEGRAL_RULE);
                    }
                }).builder();
    }

    @Override
    protected IntegralMallPresenter getPresenter() {
        return new IntegralMallPresenter(this);
    }

    @Override
    protected void loadData() {
        sharedPreferenceChangeListener = (sharedPreferences, key) -> {
            // Only changes to the "userinfo" key matter: the balance text is reloaded and every
            // goods row is rebound.
            if (TextUtils.equals(key, "userinfo")){
                headerViewBinding.integral.setText(UserUtils.getInstance().getUserinfo().getIntegral());
                goodAdapter.notifyDataSetChanged();
            }
        };
        UserUtils.getInstance().getSp().registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
        mPresenter.selectIntegralBanner();
    }

    @Override
    protected void onDestroy() {
        // Null when loadData never ran, and then there is nothing to unregister.
        if (sharedPreferenceChangeListener != null){
            UserUtils.getInstance().getSp().unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
        }
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner whenever the base dismiss runs, not only after
        // success.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetIntegralBannerSuccess(List<Banner> banners) {
        // Old banners are dropped first; a null or empty list then hides the banner view entirely.
        headerViewBinding.bannerView.getData().clear();
        if (ListUtils.isListNotEmpty(banners)){
            headerViewBinding.bannerView.setVisibility(View.VISIBLE);
            headerViewBinding.bannerView.refreshData(banners);
        } else {
            headerViewBinding.bannerView.setVisibility(View.GONE);
        }
        // Chaining the goods reload here refreshes banners and goods together, and it resets
        // paging to page 1.
        onRefresh();
    }

    @Override
    public void onGetIntegralGoodSuccess(List<Good> list) {
        if(page == 1){
            goodAdapter.getData().clear();
        }
        // A null list counts as zero items, so it ends load-more just like a short page.
        int nowSize = list != null ? list.size() : 0;
        if(list != null){
            goodAdapter.addData(list);
        }
        // With limit 20, a page of 20 items calls loadMoreComplete and allows another page. A page
        // of 7 items, or null, calls loadMoreEnd(false) and stops further loading.
        if(nowSize < limit){
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "暂无积分商品！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    private void onRefresh(){
        page = 1;
        selectIntegralGood();
    }

    private void selectIntegralGood(){
        // The server receives every value as a string: the page, the page size and the filter's
        // checked integral value.
        Map<String, String> request = new HashMap();
        request.put("page", String.valueOf(page));
        request.put("limit", String.valueOf(limit));
        request.put("integral", String.valueOf(filterAdapter.getCheckedIntegral()));
        mPresenter.selectIntegralGood(request);
    }
}
