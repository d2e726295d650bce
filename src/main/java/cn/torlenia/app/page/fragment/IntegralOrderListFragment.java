/*
 * Shows one page of the user's points orders for a single status, with pull-to-refresh and
 * load-more paging. Each request sends order_type, page, limit and status to the presenter, and
 * onGetIntegralGoodOrderSuccess either replaces the list (page 1) or appends to it. Row buttons
 * open delete and confirm-receipt dialogs that call the presenter, or open the invoice, comment
 * and detail screens. An EventBus event of REFRESH_INTEGRAL_ORDER reloads from page 1.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderDeliveryInvoice;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.GoodOrderCommentActivity;
import cn.torlenia.app.page.activity.GoodOrderDeliveryInvoiceActivity;
import cn.torlenia.app.page.activity.IntegralOrderDetailActivity;
import cn.torlenia.app.page.adapter.IntegralOrderAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.fragment.iview.IIntegralOrderListView;
import cn.torlenia.app.page.presenter.IntegralOrderListPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, IntegralOrderListPresenter> implements IIntegralOrderListView {

    public static IntegralOrderListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STATUS, status);
        IntegralOrderListFragment fragment = new IntegralOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean getIntentData(Bundle extras) {
        if (extras != null) {
            // With no arguments, status keeps its default of 0.
            status = extras.getInt(EXTRA_STATUS);
        }
        return super.getIntentData(extras);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new IntegralOrderAdapter();
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The order is looked up when the click happens, so it matches the row as it is now
            // shown.
            Order order = orderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.delete:
                    OperateConfirmDialog.build(mActivity, 0, "确认删除该订单？",
                            null, "取消", "确认", confirm -> {
                                // The order is deleted only when the user confirms; cancelling
                                // does nothing.
                                if (confirm) {
                                    //删除订单
                                    mPresenter.orderDelete(order.getOrder_id());
                                }
                            });
                    break;
                case R.id.invoice:
                    // Copies the order's delivery, warehouse, send-time and product fields into a
                    // separate object that the invoice screen takes.
                    OrderDeliveryInvoice orderDeliveryInvoice = new OrderDeliveryInvoice();
                    orderDeliveryInvoice.setDelivery_name(order.getDelivery_name());
                    orderDeliveryInvoice.setStoreHouse(order.getStorehouse());
                    orderDeliveryInvoice.setCreate_time(order.getSend_time());
                    orderDeliveryInvoice.setOrderPostProduct(order.getOrderProduct());
                    orderDeliveryInvoice.setDelivery_id(order.getDelivery_id());
                    // The merchant id is passed as null when the order has no merchant, so this
                    // call does not throw.
                    GoodOrderDeliveryInvoiceActivity.goIntent(mActivity, orderDeliveryInvoice, order.getMerchant() == null ? null : order.getMerchant().getMer_id());
                    break;
                case R.id.receiveOrder:
                    //确认收货
                    OperateConfirmDialog.build(mActivity, 0, "确认已收到全部货物？",
                            "确认后不可恢复，订单款项将打给商家", "取消", "确认", confirm -> {
                                if (confirm) {
                                    //确认收货
                                    mPresenter.orderConfirmReceived(order.getOrder_id());
                                }
                            });
                    break;
                case R.id.comment:
                    GoodOrderCommentActivity.goIntent(mActivity, order);
                    break;
                case R.id.itemView:
                    IntegralOrderDetailActivity.goIntent(mActivity, String.valueOf(order.getOrder_id()));
                    break;
            }
        });
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advances page before the request; the result then appends because page is no longer
            // 1.
            page++;
            selectIntegralGoodOrderList();
        });
        binding.recyclerView.setAdapter(orderAdapter);
        // A 10dp gap in the background color is drawn before the first order, between orders and
        // after the last one.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(ContextCompat.getColor(mActivity, R.color.color_f3f3f3))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected IntegralOrderListPresenter getPresenter() {
        return new IntegralOrderListPresenter(this);
    }

    @Override
    protected void loadData() {
        // The subscription starts here, together with the first load, so refresh events are
        // received from then on.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Whenever the base dismiss runs, the pull-to-refresh spinner is also stopped.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        // Other event names are ignored.
        if (eventName == EventName.REFRESH_INTEGRAL_ORDER) {
            onRefresh();
        }
    }

    @Override
    public void onGetIntegralGoodOrderSuccess(List<Order> orderList) {
        if (page == 1) {
            // Page 1 clears the data directly, which bypasses the adapter's change notices; the
            // notifyDataSetChanged at the end redraws the rows.
            orderAdapter.getData().clear();
        }
        int size = 0;
        // A null result counts as zero orders, which ends paging.
        if (orderList != null) {
            size = orderList.size();
            orderAdapter.addData(orderList);
        }
        // With limit 10, a reply of 7 orders means the last page, so loadMoreEnd stops further
        // loading; a full reply of 10 allows another scroll to request page 2. If the last page
        // has exactly 10, one more request returns 0 and then ends.
        if (size < limit) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs after the data is updated, so the empty poster reflects the final list.
        showEmptyView(orderAdapter, R.mipmap.ic_empty_order_poster, "暂无订单！", null, null, null);
        orderAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        // Resetting to 1 makes the result replace the list instead of appending to it.
        page = 1;
        selectIntegralGoodOrderList();
    }

    private void selectIntegralGoodOrderList() {
        Map<String, String> params = new HashMap<String, String>();
        // A fixed order_type goes with every request from this page.
        params.put("order_type", "5");
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("status", String.valueOf(status));
        mPresenter.selectIntegralGoodOrderList(params);
    }

    /**
     * 1-based page number sent to the server; it is reset by onRefresh and increased by load-more.
     */
    private int page = 1;
    /**
     * Page size; a reply shorter than this marks the end.
     */
    private final int limit = 10;
    private IntegralOrderAdapter orderAdapter;
    private int status;
    private static final String EXTRA_STATUS = "extra_status";
}
