/*
 * Lists the user's points records for one pm value, which comes from the fragment arguments, with
 * load-more paging of 20 rows. loadData requests the first page; each load-more raises page and
 * requests again. onGetIntegralRecordSuccess replaces the rows on page 1 and appends them after
 * that.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.IntegralRecord;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.page.adapter.IntegralRecordAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IIntegralRecordView;
import cn.torlenia.app.page.presenter.IntegralRecordPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralRecordFragment extends BaseFragment<RecyclerViewPageBinding, IntegralRecordPresenter> implements IIntegralRecordView {

    public static IntegralRecordFragment getInstance(int pm) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PM, pm);
        IntegralRecordFragment fragment = new IntegralRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean getIntentData(Bundle extras) {
        if (extras != null) {
            // With no arguments, pm keeps its default of 0 and is still sent.
            pm = extras.getInt(EXTRA_PM);
        }
        return super.getIntentData(extras);
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new IntegralRecordAdapter();
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is raised before the request, so the result is appended rather than replacing
            // the rows.
            page++;
            selectIntegralRecord();
        });
        binding.recyclerView.setAdapter(recordAdapter);
        // Rows are separated by a thin 0.5dp line, with no lines before the first row or after the
        // last.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .build());
    }

    @Override
    protected IntegralRecordPresenter getPresenter() {
        return new IntegralRecordPresenter(this);
    }

    @Override
    protected void loadData() {
        // Only the first page is requested here; there is no pull-to-refresh on this page.
        selectIntegralRecord();
    }

    @Override
    public void onGetIntegralRecordSuccess(List<IntegralRecord> integralRecordList) {
        if (page == 1) {
            // Clearing the data list directly skips the adapter's change notices; the
            // notifyDataSetChanged below redraws the rows.
            recordAdapter.getData().clear();
        }
        int size = 0;
        if (integralRecordList != null) {
            size = integralRecordList.size();
            recordAdapter.addData(integralRecordList);
        }
        // With limit 20, a reply of 12 records ends paging; exactly 20 allows another page, and a
        // null reply counts as 0.
        if (size < limit) {
            recordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Checked after the data is updated, so the empty poster shows only when no records
        // remain.
        showEmptyView(recordAdapter, R.mipmap.ic_empty_data_poster, "暂无记录！", null, null, null);
        recordAdapter.notifyDataSetChanged();
    }

    private void selectIntegralRecord() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("pm", String.valueOf(pm));
        mPresenter.selectIntegralRecord(params);
    }

    private int page = 1;
    /**
     * Page size sent to the server and used to detect the last page.
     */
    private final int limit = 20;
    private int pm;
    private IntegralRecordAdapter recordAdapter;
    private static final String EXTRA_PM = "extra_pm";
}
