/*
 * Shows a paged, pull-to-refresh list of recommended merchants. A refresh resets the page to 1 and
 * a load-more bumps it, and either one sends a page/limit form to the presenter. The presenter
 * answers in onGetRecommendMerchantSuccess, which replaces or appends rows and decides from the
 * row count whether more pages exist. Tapping a row opens the merchant, and tapping one of its
 * goods opens that product.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.page.activity.iview.IMerchantRecommendView;
import cn.torlenia.app.page.adapter.MerchantRecommendAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.MerchantRecommendPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用途：推荐商家列表界面
 */
public class MerchantRecommendActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, MerchantRecommendPresenter> implements IMerchantRecommendView {

    /**
     * Holds the whole accumulated list across pages; later pages are appended to its data.
     */
    private MerchantRecommendAdapter merchantAdapter;
    /**
     * Page number sent to the server; it is reset to 1 on every refresh and incremented on each
     * load-more.
     */
    private int page = 1;
    /**
     * Page size sent to the server. A reply with fewer rows than this is taken as the last page.
     */
    private final int limit = 20;

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new MerchantRecommendAdapter();
        // Only clicks on the child with id itemView open the merchant. Its id is read from the
        // adapter's data at the clicked position.
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.itemView) {
                MerchantActivity.goIntent(mActivity, ((Merchant) merchantAdapter.getData().get(position)).getMer_id());
            }
        });
        merchantAdapter.setOnMerchantGoodClickListener(item -> GoodDetailActivity.goIntent(mActivity, item.getProduct_id()));
        // The page is incremented before the request, so selectRecommendMerchant sends the next
        // page number.
        merchantAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectRecommendMerchant();
        });
        binding.recyclerView.setAdapter(merchantAdapter);
        // Adds transparent 10dp gaps between rows, with a gap above the first row and below the
        // last as well.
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
                .setTitle("推荐商家")
                .builder();
    }

    @Override
    protected MerchantRecommendPresenter getPresenter() {
        return new MerchantRecommendPresenter(this);
    }

    @Override
    protected void loadData() {
        // The first load goes through the same path as pull-to-refresh, so it starts at page 1.
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh spinner when the base class dismisses its loading state.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetRecommendMerchantSuccess(List<Merchant> result) {
        // On page 1 the old rows are dropped, so a refresh replaces the list rather than appending
        // to it.
        if (page == 1) {
            merchantAdapter.getData().clear();
        }
        // A null result counts as zero rows, which ends loading more.
        int size = 0;
        if (result != null) {
            size = result.size();
            merchantAdapter.addData(result);
        }
        // With limit 20, a reply of 20 rows allows another load-more, while 7 rows or none ends
        // paging.
        if (size < limit) {
            merchantAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs after the data changes so that the empty view sees whether any rows remain.
        showEmptyView(merchantAdapter, R.mipmap.ic_empty_merchant_poster, "暂无推荐商家", null, null, null);
        merchantAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        // Resets paging so that the next reply clears the list.
        page = 1;
        selectRecommendMerchant();
    }

    private void selectRecommendMerchant() {
        // Form values are sent as strings, e.g. page "2" and limit "20".
        Map<String, String> form = new HashMap<>();
        form.put("page", String.valueOf(page));
        form.put("limit", String.valueOf(limit));
        mPresenter.selectRecommendMerchant(form);
    }
}
