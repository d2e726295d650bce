/*
 * Search entry screen with two launch modes: a keyword with a clock flag, or a merchant id. It
 * shows keywords saved locally through LitePal and hot keywords loaded by the presenter, each in
 * its own flow layout. Submitting through the keyboard's search action or the search button saves
 * a history record and forwards. Tapping a tag forwards without saving. goFinish opens
 * SearchResultActivity with arguments chosen by launch mode, then closes this screen.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.HistorySearch;
import cn.torlenia.app.bean.HotSearch;
import cn.torlenia.app.databinding.SearchActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.ISearchView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.SearchPresenter;
import cn.torlenia.app.page.widget.flowlayout.FlowLayout;
import cn.torlenia.app.page.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearchActivity extends BaseActivity<SearchActivityBinding, SearchPresenter> implements ISearchView {

    private static final String EXTRA_KEYWORD = "extra_keyword";
    private static final String EXTRA_CLOCK_IN = "extra_clock_in";
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    private List<HistorySearch> historySearchList;
    private TagAdapter<HistorySearch> historySearchAdapter;
    private List<HotSearch> hotSearchList;
    private TagAdapter<HotSearch> hotSearchAdapter;
    private String keyword, merchantId;
    private boolean isClock;

    public static void goIntent(Context context, String keyword, boolean isClock){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        intent.putExtra(EXTRA_CLOCK_IN, isClock);
        context.startActivity(intent);
    }

    /**
     * This launcher sets only the merchant id, so keyword reads as null and isClock as false.
     */
    public static void goIntent(Context context, String merchantId){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        keyword = intent.getStringExtra(EXTRA_KEYWORD);
        isClock = intent.getBooleanExtra(EXTRA_CLOCK_IN, false);
        merchantId = intent.getStringExtra(EXTRA_MERCHANT_ID);
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        if(keyword != null){
            binding.keyword.setText(keyword);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        // The listener returns true for every editor action, not only search, so all of them are
        // consumed.
        binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                insertSearchKeyword(binding.keyword.getText().toString());
            }
            return true;
        });

        historySearchList = new ArrayList<>();
        // The adapter wraps this same list object. Later code refreshes it by mutating the list in
        // place and calling notifyDataChanged, so the list must never be reassigned.
        historySearchAdapter = new TagAdapter<HistorySearch>(historySearchList) {
            @Override
            public View getView(FlowLayout parent, int position, HistorySearch historySearch) {
                // Passing false stops the inflater from adding the view to the parent itself.
                View view = mInflater.inflate(R.layout.search_keyword_item_view, binding.searchHistoryTfl, false);
                ImageView hot = view.findViewById(R.id.hot);
                TextView keyword = view.findViewById(R.id.keyword);
                // History tags reuse the hot-search item layout with the hot icon hidden.
                hot.setVisibility(View.GONE);
                keyword.setText(historySearch.getKeyword());
                return view;
            }
        };
        binding.searchHistoryTfl.setAdapter(historySearchAdapter);
        // Tapping a history tag goes straight to results without saving a new record.
        binding.searchHistoryTfl.setOnTagClickListener((view, position, parent) -> {
            goFinish(historySearchList.get(position).getKeyword());
            return true;
        });

        hotSearchList = new ArrayList<>();
        hotSearchAdapter = new TagAdapter<HotSearch>(hotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearch hotSearch) {
                View view = mInflater.inflate(R.layout.search_keyword_item_view, binding.hotSearchTfl, false);
                ImageView hot = view.findViewById(R.id.hot);
                TextView keyword = view.findViewById(R.id.keyword);
                // Both branches set the background and the icon, so each tag's look depends only
                // on its own hot flag.
                if(hotSearch.isHot()){
                    view.setBackgroundResource(R.drawable.solid_ffeae9_corner_15_selector);
                    hot.setVisibility(View.VISIBLE);
                } else {
                    view.setBackgroundResource(R.drawable.solid_f3f3f3_corner_30_selector);
                    hot.setVisibility(View.GONE);
                }
                keyword.setText(hotSearch.getKeyword());
                return view;
            }
        };
        binding.hotSearchTfl.setAdapter(hotSearchAdapter);
        binding.hotSearchTfl.setOnTagClickListener((view, position, parent) -> {
            goFinish(hotSearchList.get(position).getKeyword());
            return true;
        });

        binding.back.setOnClickListener(onClick);
        binding.search.setOnClickListener(onClick);
        binding.clearHistory.setOnClickListener(onClick);
    }

    @Override
    protected SearchPresenter getPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void loadData() {
        // History comes from the local database before the network request, so saved keywords
        // appear first.
        historySearchList.addAll(LitePal.findAll(HistorySearch.class));
        historySearchAdapter.notifyDataChanged();
        // The clear button and the history area are shown only when at least one record exists.
        if(historySearchList.size() > 0){
            binding.clearView.setVisibility(View.VISIBLE);
            binding.searchHistoryTfl.setVisibility(View.VISIBLE);
        }  else {
            binding.clearView.setVisibility(View.GONE);
            binding.searchHistoryTfl.setVisibility(View.GONE);
        }
        // The hot-search result arrives later through onGetHotSearchSuccess.
        mPresenter.selectHotSearch();
    }

    @Override
    public void onGetHotSearchSuccess(List<HotSearch> data) {
        // Clearing first makes each callback replace the list rather than append to it. Null data
        // counts as empty and hides the hot section.
        hotSearchList.clear();
        if(data != null){
            hotSearchList.addAll(data);
        }
        hotSearchAdapter.notifyDataChanged();
        if(hotSearchList.size() > 0){
            binding.hotSearchTitle.setVisibility(View.VISIBLE);
            binding.hotSearchTfl.setVisibility(View.VISIBLE);
        }  else {
            binding.hotSearchTitle.setVisibility(View.GONE);
            binding.hotSearchTfl.setVisibility(View.GONE);
        }
    }

    private void insertSearchKeyword(String keyword){
        // The empty check reads the input field rather than the parameter. Both callers pass that
        // field's current text, so the two agree. When it is empty, a toast is shown and nothing
        // is saved.
        if(TextUtils.isEmpty(binding.keyword.getText())){
            showToast("请输入搜索关键字");
            return;
        }
        HistorySearch historySearch = new HistorySearch();
        historySearch.setKeyword(keyword);
        // The time is stored as epoch milliseconds.
        historySearch.setTime(System.currentTimeMillis());
        // Every submit saves a new record, even for a keyword already in history.
        historySearch.save();
        goFinish(keyword);
    }

    private void clearHistorySearch(){
        // Database rows are deleted first, then the in-memory list is cleared and the history
        // views are hidden.
        LitePal.deleteAll(HistorySearch.class);
        binding.clearView.setVisibility(View.GONE);
        binding.searchHistoryTfl.setVisibility(View.GONE);
        historySearchList.clear();
        historySearchAdapter.notifyDataChanged();
    }

    private void goFinish(String keyword){
        // In merchant mode the result screen gets (keyword, false, false, merchantId). Otherwise
        // it gets (keyword, !isClock, isClock); for example, isClock true passes false and then
        // true.
        if(!TextUtils.isEmpty(merchantId)){
            SearchResultActivity.goIntent(this, keyword, false, false, merchantId);
        } else {
            SearchResultActivity.goIntent(this, keyword, !isClock, isClock);
        }
        // Finishing here means Back from the results screen skips this search screen.
        finish();
    }

    /**
     * This one listener serves the back, search and clear-history buttons, told apart by view id.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.search:
                    insertSearchKeyword(binding.keyword.getText().toString());
                    break;
                case R.id.clearHistory:
                    clearHistorySearch();
                    break;
            }
        }
    };
}
