/*
 * Lists the merchants the user follows in a pull-to-refresh list that loads more on scroll. Pages
 * of limit rows are fetched through CollectMerchantPresenter, and each row lets the user unfollow
 * the merchant or open it. The page field is shared state: onRefresh resets it to 1, the load-more
 * listener increments it, and onGetCollectMerchantListSuccess reads it to choose between replacing
 * and appending rows. loadData registers with EventBus and starts the first refresh, and each
 * EventCollectMerchant starts another one. An unfollow reports back by adapter position.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.CollectMerchantData;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventCollectMerchant;
import cn.torlenia.app.page.activity.iview.ICollectMerchantView;
import cn.torlenia.app.page.adapter.CollectMerchantAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.CollectMerchantPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 收藏店铺
 */
public class CollectMerchantActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, CollectMerchantPresenter> implements ICollectMerchantView {

    /**
     * One-based page number. It is read both when the request is built and when its result
     * arrives, so it has to keep the value of the page that was requested.
     */
    private int page = 1;
    /**
     * Page size sent with each request; it is also the threshold for deciding that no more pages
     * exist.
     */
    private final int limit = 20;
    private CollectMerchantAdapter merchantAdapter;

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new CollectMerchantAdapter();
        // Both clickable child views need the row's merchant id, so rows whose merchant is null
        // are ignored.
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.collectStatus:
                    if (merchantAdapter.getData().get(position).getMerchant() == null) return;
                    // The position goes along with the id so that onDeleteMerchantCollectSuccess
                    // removes the same row once the server confirms.
                    mPresenter.collectMerchantDelete(position, merchantAdapter.getData().get(position).getMerchant().getMer_id());
                    break;
                case R.id.itemView:
                    if (merchantAdapter.getData().get(position).getMerchant() == null) return;
                    MerchantActivity.goIntent(mActivity, merchantAdapter.getData().get(position).getMerchant().getMer_id());
                    break;
            }
        });
        merchantAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advances the page before requesting, so the result is appended rather than replacing
            // the list.
            page++;
            selectCollectMerchantList();
        });

        binding.recyclerView.setAdapter(merchantAdapter);
        // Adds 10dp transparent gaps between rows and also above the first and below the last row.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(Color.TRANSPARENT)
                .lastLineVisible(true)
                .firstLineVisible(true)
                .build());

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("关注店铺")
                .builder();
    }

    @Override
    protected CollectMerchantPresenter getPresenter() {
        return new CollectMerchantPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering before the refresh means an EventCollectMerchant that was already posted,
        // being sticky, reaches onCollectMerchantEvent during registration.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Besides the base dismiss handling, this stops the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCollectMerchantEvent(EventCollectMerchant event) {
        onRefresh();
    }

    private void onRefresh() {
        // Going back to page 1 makes the next result replace the list instead of adding to it.
        page = 1;
        selectCollectMerchantList();
    }

    private void selectCollectMerchantList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        mPresenter.selectCollectMerchantList(params);
    }

    @Override
    public void onGetCollectMerchantListSuccess(List<CollectMerchantData> list) {
        // Page 1 is a fresh load, so old rows are cleared before the new ones are added.
        if (page == 1) merchantAdapter.getData().clear();
        int size = 0;
        if (list != null) {
            size = list.size();
            merchantAdapter.addData(list);
        }

        // A short page marks the end. With limit 20, a page of 20 rows keeps load-more going,
        // while 7 rows, or a null list counted as 0, calls loadMoreEnd.
        if (size < limit) {
            merchantAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Called on every result, so the empty poster and message show whenever the list ends up
        // with no rows.
        showEmptyView(merchantAdapter, R.mipmap.ic_empty_merchant_poster, "暂无收藏！", null, null, null);
        merchantAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteMerchantCollectSuccess(int position) {
        merchantAdapter.removeAt(position);

        // Once the last row is removed, reloading from page 1 picks up any rows beyond the loaded
        // pages, or otherwise shows the empty view.
        if (merchantAdapter.getData().size() == 0) {
            onRefresh();
        }
    }
}
