/*
 * Lists the goods the user has browsed, twenty per page, with load-more, a per-row delete and a
 * clear-all menu action. Requests pass page and limit to FootprintPresenter, and
 * onGetGoodFootprintSuccess clears the list on page 1 and appends otherwise. Tapping a row's
 * goodView opens the product detail by product_id. Deleting a row sends its history id to the
 * presenter and removes the row locally in the same step.
 */
package cn.torlenia.app.page.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.CollectGood;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IFootprintView;
import cn.torlenia.app.page.adapter.FootprintAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.FootprintPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootprintActivity extends BaseActivity<RecyclerViewPageBinding, FootprintPresenter> implements IFootprintView {

    private FootprintAdapter footprintAdapter;
    /**
     * Current page, counted from 1. Load-more increments it and onRefresh resets it; the response
     * handler reads it to choose between clearing and appending.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a shorter response ends load-more.
     */
    private final int limit = 20;

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footprintAdapter = new FootprintAdapter();
        footprintAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.goodView: {
                    GoodDetailActivity.goIntent(mActivity, footprintAdapter.getData().get(position).getSpu().getProduct_id());
                    break;
                }
                case R.id.delete: {
                    // The row is removed from the adapter right after the request is issued,
                    // without waiting for the presenter's answer.
                    mPresenter.clearFootprint(Collections.singleton(footprintAdapter.getData().get(position).getUser_history_id()));
                    footprintAdapter.removeAt(position);
                    // When the last loaded row is deleted, the list reloads from page 1, so any
                    // remaining server pages can fill it or the empty poster appears.
                    if (footprintAdapter.getData().size() == 0) {
                        onRefresh();
                    }
                    break;
                }
            }
        });
        footprintAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectGoodFootprint();
        });
        binding.recyclerView.setAdapter(footprintAdapter);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("足迹")
                .setMenuText("清空")
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View view) {
                        OperateConfirmDialog.build(mActivity, 0, "确定要清空所有的浏览记录吗？", null, "取消", "确定", confirm -> {
                            // Clear-all uses the clearFootprint(1) overload, and it only runs
                            // after the dialog reports confirm as true; the list itself is not
                            // touched here.
                            if (confirm) mPresenter.clearFootprint(1);
                        });
                    }
                })
                .builder();
    }

    @Override
    protected FootprintPresenter getPresenter() {
        return new FootprintPresenter(this);
    }

    @Override
    protected void loadData() {
        // The first load calls selectGoodFootprint directly with page still at its initial value
        // of 1.
        selectGoodFootprint();
    }

    @Override
    public void onGetGoodFootprintSuccess(List<CollectGood> list) {
        if (page == 1) {
            footprintAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            footprintAdapter.addData(list);
        }
        // A null list counts as 0. For example, 20 items keep load-more active, while 5 items call
        // loadMoreEnd(false) and stop further pages.
        if (size < limit) {
            footprintAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            footprintAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(footprintAdapter, R.mipmap.ic_empty_good_poster, "暂无数据！", null, null, null);
        footprintAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        page = 1;
        selectGoodFootprint();
    }

    private void selectGoodFootprint() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectGoodFootprint(map);
    }
}
