/*
 * Lists the user's collected goods of one product type in a pull-to-refresh list with load-more
 * paging. Tapping a row opens its detail page, and a delete button asks the presenter to remove
 * it. selectCollectGoodList requests a page: onRefresh resets to page 1 and load-more increments
 * the page. Results arrive in onGetCollectGoodListSuccess, which replaces or appends depending on
 * the page. An EventCollectGood posted on the EventBus triggers a full refresh, and a successful
 * delete removes the matching row locally.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.CollectGood;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventCollectGood;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.adapter.CollectGoodAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.ICollectGoodView;
import cn.torlenia.app.page.presenter.CollectGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectGoodFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, CollectGoodPresenter> implements ICollectGoodView {

    private static final String EXTRA_PRODUCT_TYPE = "extra_product_type";

    private CollectGoodAdapter collectGoodAdapter;
    /**
     * One-based page number sent with each request. It is reset by onRefresh and advanced by the
     * load-more listener.
     */
    private int page = 1;

    /**
     * Page size. A response with fewer items than this is treated as the last page.
     */
    private final int limit = 20;

    private int productType;

    public static CollectGoodFragment newInstance(int productType) {
        CollectGoodFragment fragment = new CollectGoodFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PRODUCT_TYPE, productType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean getIntentData(Bundle args) {
        productType = args.getInt(EXTRA_PRODUCT_TYPE);
        return super.getIntentData(args);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        collectGoodAdapter = new CollectGoodAdapter();
        collectGoodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.itemView:
                    GoodDetailActivity.goIntent(mActivity, collectGoodAdapter.getData().get(position).getSpu().getProduct_id(), collectGoodAdapter.getData().get(position).getSpu().getProduct_type());
                    break;
                case R.id.delete:
                    // The second argument is 5 when the item's product type is 5 and 0 for every
                    // other type.
                    mPresenter.collectGoodDelete(collectGoodAdapter.getData().get(position).getSpu().getProduct_id(),collectGoodAdapter.getData().get(position).getSpu().getProduct_type() != 5 ? 0 : 5);
                    break;
            }
        });
        collectGoodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectCollectGoodList();
        });
        binding.recyclerView.setAdapter(collectGoodAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .build());
    }

    @Override
    protected CollectGoodPresenter getPresenter() {
        return new CollectGoodPresenter(this);
    }

    @Override
    protected void loadData() {
        // Subscribes to EventCollectGood before the first refresh, so later collection changes
        // reload the list from page 1.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh spinner, in addition to the base class's dismiss.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectGoodEvent(EventCollectGood event) {
        onRefresh();
    }

    @Override
    public void onGetCollectGoodListSuccess(List<CollectGood> list) {
        // Page 1 replaces the list and later pages append to it. A null list counts as zero items.
        if (page == 1) {
            collectGoodAdapter.getData().clear();
        }
        int count = 0;
        if (list != null) {
            count = list.size();
            collectGoodAdapter.addData(list);
        }
        // With limit 20, a page of 20 items keeps load-more enabled, while 13 items or none ends
        // it.
        if (count < limit) {
            collectGoodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            collectGoodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(collectGoodAdapter, R.mipmap.ic_empty_collect_poster, "\u6682\u65e0\u6536\u85cf\uff01", null, null, null);
        collectGoodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteCollectGoodSuccess(String productId) {
        // Removes only the first row whose product id matches. The empty view is then re-evaluated
        // because the list may now be empty.
        for (int i = 0; i < collectGoodAdapter.getData().size(); i++) {
            if (TextUtils.equals(productId,collectGoodAdapter.getData().get(i).getSpu().getProduct_id())) {
                collectGoodAdapter.removeAt(i);
                showEmptyView(collectGoodAdapter, R.mipmap.ic_empty_collect_poster, "\u6682\u65e0\u6536\u85cf\uff01", null, null, null);
                break;
            }
        }
    }

    private void onRefresh() {
        page = 1;
        selectCollectGoodList();
    }

    /**
     * Builds the query from the current page, the fixed page size, a type value of 1 and the
     * fragment's product type.
     */
    private void selectCollectGoodList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        map.put("type", "1");
        map.put("product_type", String.valueOf(productType));
        mPresenter.selectCollectGoodList(map);
    }
}
