/*
 * Lists the user's orders not yet invoiced, lets the user pick some, and passes the chosen order
 * numbers to ApplyOrderInvoiceFillHeaderActivity. Orders are fetched page by page: onRefresh
 * resets page to 1, the adapter's load-more callback increments it, and both go through
 * selectUnApplyInvoiceOrderList, whose results return in onGetOrderSuccess. The checked flags live
 * on the adapter's Order items, and setCheckAllUI recomputes the select-all toggle and the total
 * price after every change to them or to the list. An EventBus event named
 * REFRESH_UNAPPLY_INVOICE_ORDER reloads from page 1.
 */
package cn.torlenia.app.page.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.databinding.ApplyOrderInvoiceActivityBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IApplyOrderInvoiceView;
import cn.torlenia.app.page.adapter.ApplyInvoiceOrderAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.ApplyOrderInvoicePresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyOrderInvoiceActivity extends BaseActivity<ApplyOrderInvoiceActivityBinding, ApplyOrderInvoicePresenter> implements IApplyOrderInvoiceView {
    private ApplyInvoiceOrderAdapter orderAdapter;

    @Override
    protected void initView() {
        ((ApplyOrderInvoiceActivityBinding) binding).orderRv.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new ApplyInvoiceOrderAdapter();

        // The page is advanced before the request, so the next response is appended rather than
        // replacing the list.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectUnApplyInvoiceOrderList();
        });

        orderAdapter.setOnOperateClickListener(new ApplyInvoiceOrderAdapter.OnOperateClickListener() {
            @Override
            public void onCheckedClick(int position) {
                // Toggles the flag on the data item itself, then redraws every row and refreshes
                // the footer.
                orderAdapter.getData().get(position).setChecked(!orderAdapter.getData().get(position).isChecked());

                orderAdapter.notifyDataSetChanged();
                setCheckAllUI();
            }

            @Override
            public void onMerchantClick(int position) {
                MerchantActivity.goIntent(mActivity, orderAdapter.getData().get(position).getMerchant().getMer_id());
            }

            @Override
            public void onGoodClick(int orderPosition, int goodPosition) {
                GoodDetailActivity.goIntent(mActivity, orderAdapter.getData().get(orderPosition).getOrderProduct().get(goodPosition).getProduct_id());
            }
        });

        ((ApplyOrderInvoiceActivityBinding) binding).orderRv.setAdapter(orderAdapter);
        ((ApplyOrderInvoiceActivityBinding) binding).orderRv.addItemDecoration(
                new SpacesItemDecoration.Builder(this)
                        .thickness((int) getResources().getDimension(R.dimen.dp_12))
                        .color(ContextCompat.getColor(this, R.color.color_f3f3f3))
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .build());

        ((ApplyOrderInvoiceActivityBinding) binding).allCheck.setOnClickListener(onClick);
        ((ApplyOrderInvoiceActivityBinding) binding).confirm.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("申请开票")
                .setMenuText("开票记录")
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        startActivity(OrderInvoiceApplyRecordActivity.class);
                    }
                })
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected ApplyOrderInvoicePresenter getPresenter() {
        return new ApplyOrderInvoicePresenter(this);
    }

    @Override
    protected void loadData() {
        // Registered so onEvent can receive refresh requests; the first page is then requested.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        if (eventName == EventName.REFRESH_UNAPPLY_INVOICE_ORDER) {
            onRefresh();
        }
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.allCheck:
                    //先判断列表是否都已经选中，选中为true 没有则是false
                    boolean check = orderAdapter.getCheckedOrder().size() == orderAdapter.getData().size();
                    //取反
                    check = !check;

                    for (int i = 0; i < orderAdapter.getData().size(); i++) {
                        orderAdapter.getData().get(i).setChecked(check);
                    }

                    orderAdapter.notifyDataSetChanged();
                    setCheckAllUI();
                    break;
                case R.id.confirm:
                    // Nothing is opened unless at least one order number is checked.
                    if (orderAdapter.getCheckedOrderSn().size() == 0) {
                        showToast("请选择开票订单");
                        return;
                    }

                    ApplyOrderInvoiceFillHeaderActivity.goIntent(mActivity, orderAdapter.getCheckedOrderSn());
                    break;
            }
        }
    };

    /**
     * Page index starting at 1; limit is both the page size sent to the server and the threshold
     * for detecting the last page.
     */
    private int page = 1;
    private final int limit = 10;

    @Override
    public void onGetOrderSuccess(List<Order> response) {
        // Page 1 replaces the list, and any later page appends to it.
        if (page == 1) {
            orderAdapter.getData().clear();
        }

        int listSize = 0;
        // A null response counts as zero items, which also ends load-more.
        if (response != null) {
            listSize = response.size();
            orderAdapter.addData(response);
        }

        // A short page marks the end. For example, 23 orders arrive as 10, 10 and 3, and the 3
        // stops further loading. With exactly 20, one more request returns 0 before loading ends.
        if (listSize < limit) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }

        showEmptyView(orderAdapter, R.mipmap.ic_empty_order_poster, "暂无订单！", null, null, null);

        // A full redraw and footer refresh are needed because page 1 cleared the list directly
        // through getData.
        orderAdapter.notifyDataSetChanged();
        setCheckAllUI();
    }

    private void onRefresh() {
        page = 1;
        selectUnApplyInvoiceOrderList();
    }

    private void selectUnApplyInvoiceOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        mPresenter.selectUnApplyInvoiceOrderList(params);
    }

    private void setCheckAllUI() {
        // Select-all shows checked only when every row is checked and the list is not empty, so an
        // empty list never looks fully selected.
        if (orderAdapter.getCheckedOrder().size() == orderAdapter.getData().size() && orderAdapter.getData().size() != 0) {
            ((ApplyOrderInvoiceActivityBinding) binding).allCheck.setImageResource(R.mipmap.ic_login_radio_box_checked);
            ((ApplyOrderInvoiceActivityBinding) binding).allCheckText.setText("取消全选");
        } else {
            ((ApplyOrderInvoiceActivityBinding) binding).allCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
            ((ApplyOrderInvoiceActivityBinding) binding).allCheckText.setText("全选");
        }


        ((ApplyOrderInvoiceActivityBinding) binding).price.setText(orderAdapter.getTotalPrice());
    }
}
