/*
 * Lists sign-in records in pages of 20 with load-more. loadData and each load-more call
 * selectClockRecord, which sends the current page and limit. onGetClockRecordSuccess replaces the
 * list on page 1, appends later pages and ends load-more once a page comes back short.
 */
package cn.torlenia.app.page.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ClockRecord;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.page.activity.iview.IClockRecordView;
import cn.torlenia.app.page.adapter.ClockRecordAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.ClockRecordPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockRecordActivity extends BaseActivity<RecyclerViewPageBinding, ClockRecordPresenter> implements IClockRecordView {

    private ClockRecordAdapter recordAdapter;

    /**
     * Starts at 1 and is only ever increased, by load-more.
     */
    private int page = 1;
    private final int limit = 20;

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new ClockRecordAdapter();
        // page is raised before the request, so the response is appended rather than replacing the
        // list.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectClockRecord();
        });
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .paddingEnd((int) getResources().getDimension(R.dimen.dp_15))
                .build());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("签到记录")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected ClockRecordPresenter getPresenter() {
        return new ClockRecordPresenter(this);
    }

    @Override
    protected void loadData() {
        selectClockRecord();
    }

    @Override
    public void onGetClockRecordSuccess(List<ClockRecord> list) {
        // Page 1 replaces the adapter data; other pages append to it.
        if (page == 1) {
            recordAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            recordAdapter.addData(list);
        }

        // With limit 20, a full page of 20 keeps load-more enabled, while 7 items or a null list
        // (counted as 0) end it.
        if (size < limit) {
            recordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(recordAdapter, R.mipmap.ic_empty_data_poster, "暂无数据！", null, null, null);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * The request carries only paging; page and limit go as strings.
     */
    private void selectClockRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectClockRecord(map);
    }
}
