/*
 * Shows one top-level category's goods as a two-column staggered grid with pull-to-refresh and
 * load-more paging, optionally headed by a pager of its subcategories. The category comes from the
 * fragment arguments through getIntentData, and both initView and selectGoodList dereference it,
 * so it must be set before either runs. Refresh and load-more share the page counter: refresh
 * resets it to 1, load-more increments it, and both then call selectGoodList. The result comes
 * back through onGetGoodListSuccess, which replaces rows only for page 1 and uses the returned
 * count to decide whether more pages exist.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.MainGoodHeaderViewBinding;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.page.activity.ClassifyGoodActivity;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.adapter.MainGoodAdapter;
import cn.torlenia.app.page.adapter.MainGoodSecondClassifyViewPagerAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMainGoodView;
import cn.torlenia.app.page.presenter.MainGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainGoodFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, MainGoodPresenter> implements IMainGoodView {

    /**
     * The same key is written in getInstance and read in getIntentData, so the category only
     * arrives if both use it.
     */
    private static final String EXTRA_CLASSIFY = "extra_classify";

    public static MainGoodFragment getInstance(Classify classify) {
        final MainGoodFragment fragment = new MainGoodFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CLASSIFY, classify);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Classify firstClassify;
    private MainGoodAdapter goodAdapter;
    /**
     * The page number starts at 1 and is sent with each request. Page 1 also tells
     * onGetGoodListSuccess to replace the rows rather than append to them.
     */
    private int page = 1;
    /**
     * The page size is sent to the server and compared against each result to detect the last
     * page.
     */
    private final int limit = 20;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            firstClassify = (Classify) bundle.getSerializable(EXTRA_CLASSIFY);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        final MainGoodHeaderViewBinding headerViewBinding = MainGoodHeaderViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        // With no subcategories the header is still attached, but set to GONE so it takes no
        // space.
        if (ListUtils.isListNotEmpty(firstClassify.getChildren())) {
            headerViewBinding.getRoot().setVisibility(View.VISIBLE);
            MainGoodSecondClassifyViewPagerAdapter adapter = new MainGoodSecondClassifyViewPagerAdapter();
            // Subcategories pass through splitList with 8. The click listener indexes a group and
            // then a child inside it, so the adapter's data is a list of lists.
            adapter.addData(ListUtils.splitList(firstClassify.getChildren(), 8));
            adapter.setOnMenuClickListener((groupPosition, childPosition) ->
                    ClassifyGoodActivity.goIntent(mActivity, adapter.getData().get(groupPosition).get(childPosition).getStore_category_id()));
            headerViewBinding.menuViewPager.setAdapter(adapter);
        } else {
            headerViewBinding.getRoot().setVisibility(View.GONE);
        }

        goodAdapter = new MainGoodAdapter();
        // The counter rises before the request, so with pages 1 and 2 loaded the next request asks
        // for page 3.
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectGoodList();
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> GoodDetailActivity.goIntent(mActivity, goodAdapter.getData().get(position).getProduct_id()));
        goodAdapter.setHeaderView(headerViewBinding.getRoot());
        binding.recyclerView.setAdapter(goodAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));
    }

    @Override
    protected MainGoodPresenter getPresenter() {
        return new MainGoodPresenter(this);
    }

    @Override
    protected void loadData() {
        // Going through onRefresh makes the first load start at page 1, the same as a pull-down.
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner in addition to the base dismissal.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetGoodListSuccess(List<Good> list) {
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            goodAdapter.addData(list);
        }
        // Fewer rows than limit marks the last page, and a null list counts as 0. For example, 7
        // rows on page 3 ends loading, while a full 20 keeps load-more enabled. A final page of
        // exactly 20 therefore needs one more request returning 0 before loading ends.
        if (size < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Called after the rows are updated, so the empty state is based on the current data.
        showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "暂无数据！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectGoodList();
    }

    private void selectGoodList() {
        Map<String, String> map = new HashMap<>();
        map.put("cate_id", firstClassify.getStore_category_id());
        // The sort order is always ascending price; nothing here changes it.
        map.put("order", SortType.PRICE_ASC.getName());
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectGoodList(map);
    }
}
