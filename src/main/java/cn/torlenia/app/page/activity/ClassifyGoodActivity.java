/*
 * Shows the goods of one classification in a two-column staggered grid, with a paged menu of
 * sub-classifications above it and keyword search and sort controls. The intent extras choose the
 * mode: with a merchant id every request goes to the merchant endpoints, otherwise to the general
 * ones. loadData asks the presenter for menu entries, and onGetThirdClassifySuccess builds the
 * pages from a returned list, checks the entry matching thirdClassifyId and calls onRefresh.
 * onRefresh resets page to 1 and requests goods. Search, sort and menu taps also call onRefresh,
 * load-more raises page, and onGetGoodListSuccess merges each returned page into the grid.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.ClassifyGoodActivityBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IClassifyGoodView;
import cn.torlenia.app.page.adapter.ClassifyGoodViewPagerAdapter;
import cn.torlenia.app.page.adapter.MainGoodAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.ClassifyGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyGoodActivity extends BaseActivity<ClassifyGoodActivityBinding, ClassifyGoodPresenter> implements IClassifyGoodView {

    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private static final String EXTRA_SECOND_CLASSIFY_ID = "extra_second_classify_id";
    private static final String EXTRA_THIRD_CLASSIFY_ID = "extra_third_classify_id";

    /**
     * Opens the screen with no merchant and no third classify id, so getIntentData turns the
     * missing id into "0" and the prepended menu entry with id "0" ends up checked.
     */
    public static void goIntent(Context context, String secondClassifyId) {
        goIntent(context, secondClassifyId, null);
    }

    public static void goIntent(Context context, String secondClassifyId, String thirdClassifyId) {
        goIntent(context, null, secondClassifyId, thirdClassifyId);
    }

    /**
     * Every extra is written even when null; getIntentData reads a null merchant id back as null,
     * and that switches the screen to the general goods endpoints.
     */
    public static void goIntent(Context context, String merchantId, String secondClassifyId, String thirdClassifyId) {
        Intent intent = new Intent(context, ClassifyGoodActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(EXTRA_SECOND_CLASSIFY_ID, secondClassifyId);
        intent.putExtra(EXTRA_THIRD_CLASSIFY_ID, thirdClassifyId);
        context.startActivity(intent);
    }

    private ClassifyGoodViewPagerAdapter viewPagerAdapter;

    private MainGoodAdapter goodAdapter;

    private String merchantId;
    private String secondClassifyId;
    private String thirdClassifyId;

    @Override
    protected boolean getIntentData(Intent intent) {
        merchantId = intent.getStringExtra(EXTRA_MERCHANT_ID);
        secondClassifyId = intent.getStringExtra(EXTRA_SECOND_CLASSIFY_ID);
        thirdClassifyId = intent.getStringExtra(EXTRA_THIRD_CLASSIFY_ID);
        // Defaulting to "0" lets the lookup in onGetThirdClassifySuccess match the prepended entry
        // whose id is "0", so a menu item is checked even when no third classify id was passed.
        if (thirdClassifyId == null) {
            thirdClassifyId = "0";
        }
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        // Only the search action triggers a refresh, but returning true consumes every editor
        // action.
        binding.keyword.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
            }
            return true;
        });
        // The chosen sort is kept in sortType and sent as "order" by both request builders; the
        // refresh restarts from page 1.
        binding.sortView.setOnOrderTypeChangeListener(type -> {
            sortType = type;
            onRefresh();
        });
        viewPagerAdapter = new ClassifyGoodViewPagerAdapter();
        // groupPosition selects the pager page and childPosition the entry within it; that entry
        // becomes the checked classification used by the next request.
        viewPagerAdapter.setOnMenuClickListener((int groupPosition, int childPosition) -> {
            viewPagerAdapter.setCheckedClassify(viewPagerAdapter.getData().get(groupPosition).get(childPosition));
            onRefresh();
        });
        binding.menuViewPager.setAdapter(viewPagerAdapter);
        binding.goodRv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        goodAdapter = new MainGoodAdapter();
        goodAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> GoodDetailActivity.goIntent(mActivity, goodAdapter.getData().get(position).getProduct_id()));
        // Load-more advances page before requesting, so onGetGoodListSuccess appends instead of
        // clearing; onRefresh is the only place page is set back to 1.
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            if (merchantId != null) {
                selectMerchantGoodList();
            } else {
                selectGoodList();
            }
        });
        binding.goodRv.setAdapter(goodAdapter);
        binding.goodRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));

        binding.back.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected ClassifyGoodPresenter getPresenter() {
        return new ClassifyGoodPresenter(this);
    }

    @Override
    protected void loadData() {
        // The merchant id read in getIntentData decides which menu request is made;
        // secondClassifyId may be null here.
        if (merchantId != null) {
            mPresenter.selectMerchantSecondClassify(merchantId, secondClassifyId);
        } else {
            mPresenter.selectThirdClassify(secondClassifyId);
        }
    }

    @Override
    public void onGetThirdClassifySuccess(List<Classify> list) {
        // Old pages are cleared first, so an empty or null list leaves the pager with no data, and
        // it is hidden below.
        viewPagerAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(list)) {
            // The prepended entry has id "0", which both request builders treat as no
            // sub-classification and replace with secondClassifyId; note that the caller's list
            // itself is modified.
            Classify classify = new Classify();
            classify.setCate_name("全部");
            classify.setStore_category_id("0");
            list.add(0, classify);
            // splitList with 8 yields the pages, each an inner list, that the nested loops below
            // walk by group and child index.
            viewPagerAdapter.addData(ListUtils.splitList(list, 8));
            viewPagerAdapter.notifyDataSetChanged();

            int viewPagerIndex = 0;

            Classify menu = null;
            // The break ends only the scan of the current page, and the outer loop continues
            // through later pages; if no id matches, menu stays null and nothing is checked.
            for (int i = 0; i < viewPagerAdapter.getData().size(); i++) {
                for (int j = 0; j < viewPagerAdapter.getData().get(i).size(); j++) {
                    if (TextUtils.equals(thirdClassifyId, viewPagerAdapter.getData().get(i).get(j).getStore_category_id())) {
                        menu = viewPagerAdapter.getData().get(i).get(j);
                        viewPagerIndex = i;
                        break;
                    }

                }
            }
            viewPagerAdapter.setCheckedClassify(menu);
            int finalViewPagerIndex = viewPagerIndex;
            // viewPagerIndex is copied to a final local so the lambda can capture it; the jump
            // runs 100 ms later, without animation, after the data change notified above.
            binding.menuViewPager.postDelayed(() -> binding.menuViewPager.setCurrentItem(finalViewPagerIndex, false), 100);
        }
        if (viewPagerAdapter.getData().size() > 0) {
            binding.menuViewPager.setVisibility(View.VISIBLE);
        } else {
            binding.menuViewPager.setVisibility(View.GONE);
        }
        // Goods are requested even when no menu entries came back, using secondClassifyId alone.
        onRefresh();
    }

    @Override
    public void onGetGoodListSuccess(List<Good> list) {
        // Page 1 replaces the grid contents; any later page is appended.
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            goodAdapter.addData(list);
        }
        // A short page ends load-more: with limit 20, a page of 20 items keeps it enabled, while
        // 13 items or a null list (counted as 0) end it.
        if (size < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "暂无数据！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    /**
     * Null until the sort view reports a type; while null, no "order" parameter is sent.
     */
    private SortType sortType;

    private int page = 1;
    /**
     * Page size, sent as "limit" and compared with each response size to detect the last page.
     */
    private final int limit = 20;

    private void onRefresh() {
        page = 1;
        if (merchantId != null) {
            selectMerchantGoodList();
        } else {
            selectGoodList();
        }
    }

    private void selectGoodList() {
        Map<String, String> map = new HashMap<>();

        // The trimmed keyword is sent only when StringUtils.isNoChars returns false for it.
        if (!StringUtils.isNoChars(binding.keyword.getText().toString().trim())) {
            map.put("keyword", binding.keyword.getText().toString().trim());
        }

        if (sortType != null) {
            map.put("order", sortType.getName());
        }
        // A checked entry with a real id wins; the "0" entry or no checked entry falls back to
        // secondClassifyId. For example, checked "0" with secondClassifyId "12" sends cate_id
        // "12". When neither is available, no cate_id is sent.
        if (viewPagerAdapter.getCheckedClassify() != null && !TextUtils.equals("0", viewPagerAdapter.getCheckedClassify().getStore_category_id())) {
            map.put("cate_id", viewPagerAdapter.getCheckedClassify().getStore_category_id());
        } else if (secondClassifyId != null) {
            map.put("cate_id", secondClassifyId);
        }
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectGoodList(map);
    }

    /**
     * Follows the same rules as selectGoodList, except that the classification goes under
     * "mer_cate_id", the merchant id is passed separately, and is_spec_offer and is_good are
     * always sent as "0".
     */
    private void selectMerchantGoodList() {
        Map<String, String> map = new HashMap<>();

        if (sortType != null) {
            map.put("order", sortType.getName());
        }

        if (!StringUtils.isNoChars(binding.keyword.getText().toString().trim())) {
            map.put("keyword", binding.keyword.getText().toString().trim());
        }
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));

        if (viewPagerAdapter.getCheckedClassify() != null && !TextUtils.equals("0", viewPagerAdapter.getCheckedClassify().getStore_category_id())) {
            map.put("mer_cate_id", viewPagerAdapter.getCheckedClassify().getStore_category_id());
        } else if (secondClassifyId != null) {
            map.put("mer_cate_id", secondClassifyId);
        }
        map.put("is_spec_offer", "0");
        map.put("is_good", "0");
        mPresenter.selectMerchantGoodList(merchantId, map);
    }
}
