/*
 * Shows paged shop search results in a vertical list and reacts to the results its presenter
 * returns. Each request sends the keyword, the current page and a page size of 20. Load-more
 * increments the page before requesting, and a first-page result clears the list and posts the
 * total count over EventBus. Tapping a shop's item view opens that merchant, and tapping one of
 * the goods listed inside a shop entry opens product detail.
 */
package cn.torlenia.app.page.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.event.EventSearchMerchantCount;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.adapter.MerchantRecommendAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.ISearchResultMerchantView;
import cn.torlenia.app.page.presenter.SearchResultMerchantPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchResultMerchantFragment extends BaseFragment<RecyclerViewPageBinding, SearchResultMerchantPresenter> implements ISearchResultMerchantView {

    private static final String EXTRA_KEYWORD = "extra_keyword";
    private String keyword;

    private MerchantRecommendAdapter merchantAdapter;
    /**
     * 1-based page of the latest request; loadData sends the current value and load-more
     * increments it first.
     */
    private int page = 1;
    private final int limit = 20;


    /**
     * Stores the keyword in the arguments bundle for getIntentData to read back.
     */
    public static SearchResultMerchantFragment getInstance(String keyword) {
        SearchResultMerchantFragment f = new SearchResultMerchantFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEYWORD, keyword);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (null != bundle) {
            keyword = bundle.getString(EXTRA_KEYWORD);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        merchantAdapter = new MerchantRecommendAdapter();
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are filtered by view id, so only the shop's item view opens the
            // merchant page.
            if (view.getId() == R.id.itemView) {
                MerchantActivity.goIntent(mActivity, merchantAdapter.getData().get(position).getMer_id());
            }
        });
        merchantAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectMerchantList();
        });
        // A separate listener for goods shown inside a shop entry opens that good's detail page by
        // its product id.
        merchantAdapter.setOnMerchantGoodClickListener(good -> GoodDetailActivity.goIntent(mActivity, good.getProduct_id()));
        binding.recyclerView.setAdapter(merchantAdapter);
        // Transparent dividers of the dp_10 dimension, drawn before the first row and after the
        // last, act as spacing around every card.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(Color.TRANSPARENT)
                .lastLineVisible(true)
                .firstLineVisible(true)
                .build());
    }

    @Override
    protected SearchResultMerchantPresenter getPresenter() {
        return new SearchResultMerchantPresenter(this);
    }


    @Override
    protected void loadData() {
        selectMerchantList();
    }


    @Override
    public void onGetMerchantListSuccess(List<Merchant> merchants, int count) {
        int size;
        // Page 1 replaces the list and reports the total count; later pages only append.
        if (page == 1) {
            merchantAdapter.getData().clear();
            EventBus.getDefault().post(new EventSearchMerchantCount(count));
        }
        if (null != merchants) {
            size = merchants.size();
            merchantAdapter.addData(merchants);
        } else {
            size = 0;
        }
        // Fewer than 20 results ends load-more, while a full page of 20 leaves it open for one
        // more request.
        if (size < limit) {
            merchantAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            merchantAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The empty-view settings and the adapter are passed in after every result, whether or not
        // rows were added.
        showEmptyView(merchantAdapter, R.mipmap.ic_empty_merchant_poster, "未搜索到店铺！", null, null, null);
        merchantAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the query from keyword, page and limit; keyword stays null if no arguments bundle was
     * supplied.
     */
    private void selectMerchantList() {
        Map<String, String> p = new HashMap<>();
        p.put("keyword", keyword);
        p.put("page", String.valueOf(page));
        p.put("limit", String.valueOf(limit));
        mPresenter.selectMerchantList(p);
    }
}
