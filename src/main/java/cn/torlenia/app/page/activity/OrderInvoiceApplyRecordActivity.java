/*
 * Shows the user's invoice application records as a paged list of 20 per page, and a tap on a row
 * opens that record's detail screen. loadData registers with EventBus and loads page 1. Scrolling
 * to the end raises page and asks the presenter for the next page, whose rows come back through
 * onGetOrderInvoiceApplyRecordSuccess. A REFRESH_APPLY_INVOICE_RECORD event, delivered on the main
 * thread, restarts the list from page 1. The request builder and the result handler share the page
 * field, so it must still hold the requested page when the result arrives.
 */
package cn.torlenia.app.page.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderInvoiceRecord;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.iview.IOrderInvoiceApplyRecordView;
import cn.torlenia.app.page.adapter.OrderInvoiceApplyRecordAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.OrderInvoiceApplyRecordPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开票记录
 */
public class OrderInvoiceApplyRecordActivity extends BaseActivity<RecyclerViewPageBinding, OrderInvoiceApplyRecordPresenter> implements IOrderInvoiceApplyRecordView {

    /**
     * Page number of the most recent request, starting at 1. The result handler compares it with 1
     * to decide whether to replace the rows or append to them.
     */
    private int page = 1;
    /**
     * Page size, sent as the limit parameter. It is also the threshold used to detect the last
     * page.
     */
    private final int limit = 20;
    private OrderInvoiceApplyRecordAdapter recordAdapter;

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new OrderInvoiceApplyRecordAdapter();
        // Each load-more raises page before it sends the request, so pages are fetched in the
        // order 1, 2, 3 and so on.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectOrderInvoiceApplyRecord();
        });
        recordAdapter.setOnItemClickListener((adapter, view, position) -> OrderInvoiceApplyDetailActivity.goIntent(mActivity, recordAdapter.getData().get(position)));
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).color(ContextCompat.getColor(this, R.color.color_f3f3f3)).thickness((int) getResources().getDimension(R.dimen.dp_12)).firstLineVisible(true).lastLineVisible(true).build());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar
                .Builder(this)
                .setTitle("开票记录")
                .builder();
    }

    @Override
    protected OrderInvoiceApplyRecordPresenter getPresenter() {
        return new OrderInvoiceApplyRecordPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering before the first refresh lets any later refresh event reach onEvent.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName name) {
        if (name == EventName.REFRESH_APPLY_INVOICE_RECORD) {
            onRefresh();
        }
    }

    @Override
    public void onGetOrderInvoiceApplyRecordSuccess(List<OrderInvoiceRecord> recordList) {
        // Page 1 means a fresh load, so the old rows are dropped instead of having new rows
        // appended to them.
        if (page == 1) {
            recordAdapter.getData().clear();
        }
        int size = 0;
        if (recordList != null) {
            size = recordList.size();
            recordAdapter.addData(recordList);
        }
        // A short page marks the end of the list. With limit 20, a reply of 7 rows calls
        // loadMoreEnd and stops paging. A reply of exactly 20 rows calls loadMoreComplete, so the
        // next scroll asks for the next page. A null list counts as 0 rows.
        if (size < limit) {
            recordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // This runs after the rows are updated, so the empty placeholder reflects the final row
        // count.
        showEmptyView(recordAdapter, R.mipmap.ic_empty_data_poster, "暂无记录！", null, null, null);
        recordAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectOrderInvoiceApplyRecord();
    }

    private void selectOrderInvoiceApplyRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectOrderInvoiceApplyRecord(map);
    }
}
