/*
 * Shows the user's invoice headers as a spaced list, where a row tap opens it for editing, its
 * delete button removes it after a confirmation dialog, and the add button opens the edit page
 * empty. The presenter runs the query when data first loads and again on every
 * REFRESH_INVOICE_HEADER event from EventBus. It hands the rows back through
 * onGetInvoiceHeaderSuccess, which replaces the adapter's contents. A delete sends only the row's
 * user_receipt_id to the presenter.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.InvoiceHeader;
import cn.torlenia.app.databinding.InvoiceHeaderManageActivityBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IInvoiceHeaderManageView;
import cn.torlenia.app.page.adapter.InvoiceHeaderManageAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.InvoiceHeaderManagePresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceHeaderManageActivity extends BaseActivity<InvoiceHeaderManageActivityBinding, InvoiceHeaderManagePresenter> implements IInvoiceHeaderManageView {


    /**
     * Created in initView and filled only by onGetInvoiceHeaderSuccess; its getData() list is what
     * the click positions index into.
     */
    private InvoiceHeaderManageAdapter manageAdapter;

    @Override
    protected void initView() {
        binding.invoiceHeaderRv.setLayoutManager(new LinearLayoutManager(this));
        manageAdapter = new InvoiceHeaderManageAdapter();
        // Dispatches child clicks by view id: the row root opens the edit page with the clicked
        // header, and delete asks for confirmation first; any other child id does nothing.
        manageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.itemView: {
                    InvoiceHeaderEditActivity.goIntent(mActivity, manageAdapter.getData().get(position));
                    break;
                }
                case R.id.delete: {
                    OperateConfirmDialog.build(mActivity, 0, "确认删除这条数据？", null, "取消", "确定", (isConfirm) -> {
                        if (isConfirm) {
                            // The position is read when the user confirms, so the id sent is that
                            // of whichever header sits at that index at confirm time.
                            mPresenter.deleteInvoiceHeader(manageAdapter.getData().get(position).getUser_receipt_id());
                        }
                    });
                    break;
                }
            }
        });
        binding.invoiceHeaderRv.setAdapter(manageAdapter);
        // Transparent 12dp gaps, including one above the first and one below the last row, space
        // the cards evenly with margin at both ends.
        binding.invoiceHeaderRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .color(Color.TRANSPARENT)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
        binding.add.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Unlike a row click, this opens the edit page with no header passed in.
                startActivity(InvoiceHeaderEditActivity.class);
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("我的发票抬头").builder();
    }

    @Override
    protected InvoiceHeaderManagePresenter getPresenter() {
        return new InvoiceHeaderManagePresenter(this);
    }

    @Override
    protected void loadData() {
        // Registers before the first query so refresh events posted from here on reach onEvent.
        EventBus.getDefault().register(this);
        mPresenter.selectInvoiceHeader();
    }

    /**
     * Runs on the main thread because it ends in adapter updates; event names other than
     * REFRESH_INVOICE_HEADER are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        switch (eventName) {
            case REFRESH_INVOICE_HEADER: {
                mPresenter.selectInvoiceHeader();
                break;
            }
        }
    }

    @Override
    public void onGetInvoiceHeaderSuccess(List<InvoiceHeader> datas) {
        // Clearing first makes each result a full replacement rather than an append; a null list
        // leaves the adapter empty so the empty poster shows. Clearing the backing list does not
        // notify, hence the notifyDataSetChanged at the end.
        manageAdapter.getData().clear();
        if (datas != null) {
            manageAdapter.addData(datas);
        }
        showEmptyView(manageAdapter, R.mipmap.ic_empty_data_poster, "暂无数据", null, null, null);
        manageAdapter.notifyDataSetChanged();
    }

}
