/*
 * Shows a paged order list filtered by order type, status and an optional system status, with
 * actions on each row. loadData registers with EventBus and calls onRefresh, which resets page to
 * 1 and calls selectOrderList; that builds the query map and passes it to the presenter. The
 * presenter answers through onGetOrderSuccess, which replaces or appends rows depending on page.
 * Load-more raises page and calls selectOrderList again. Row actions that change an order first
 * ask for confirmation, and a REFRESH_GOOD_ORDER event reloads from page 1.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.FeedbackActivity;
import cn.torlenia.app.page.activity.GoodOrderCommentActivity;
import cn.torlenia.app.page.activity.GoodOrderDeliveryInvoiceActivity;
import cn.torlenia.app.page.activity.GoodOrderDetailActivity;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.adapter.GoodOrderAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.fragment.iview.IGoodOrderListView;
import cn.torlenia.app.page.presenter.GoodOrderListPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品订单列表页面
 */

public class GoodOrderListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, GoodOrderListPresenter> implements IGoodOrderListView {

    /**
     * Bundle keys shared by newInstance as writer and getIntentData as reader, so both sides must
     * use the same constants.
     */
    private static final String EXTRA_ORDER_TYPE = "extra_order_type";
    private static final String EXTRA_STATUS = "extra_status";
    private static final String EXTRA_SYS_STATUS = "extra_sys_status";

    public static GoodOrderListFragment newInstance(int orderType, int status) {
        // 99 means no system-status filter: selectOrderList leaves sys_status out of the query
        // when sysStatus equals 99.
        return newInstance(orderType, status, 99);
    }

    public static GoodOrderListFragment newInstance(int orderType, int status, int sysStatus) {
        GoodOrderListFragment fragment = new GoodOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ORDER_TYPE, orderType);
        bundle.putInt(EXTRA_STATUS, status);
        bundle.putInt(EXTRA_SYS_STATUS, sysStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    private GoodOrderAdapter orderAdapter;
    private int orderType;
    private int status;
    private int sysStatus;

    /**
     * 1-based page number shared by refresh, load-more and the result callback; page 1 tells
     * onGetOrderSuccess to drop the old rows.
     */
    private int page = 1;
    /**
     * Sent as the page size and also compared with the returned count to detect the last page.
     */
    private final int limit = 10;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        // With a null bundle all three fields keep their default 0, and since 0 is not 99,
        // sys_status=0 is then sent.
        if (bundle != null) {
            orderType = bundle.getInt(EXTRA_ORDER_TYPE);
            status = bundle.getInt(EXTRA_STATUS);
            sysStatus = bundle.getInt(EXTRA_SYS_STATUS);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        orderAdapter = new GoodOrderAdapter();
        // The order is read by position before any dialog opens, so a later confirm callback acts
        // on that same order.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Order order = orderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.itemView: //进入订单详情
                    GoodOrderDetailActivity.goIntent(mActivity, String.valueOf(order.getOrder_id()));
                    break;
                case R.id.merchantNameView: //店铺首页
                    MerchantActivity.goIntent(mActivity, orderAdapter.getData().get(position).getMer_id());
                    break;
                case R.id.receiveOrder: //确认收货
                    // The presenter call runs only when the user confirms; any other dialog
                    // outcome leaves the order unchanged.
                    OperateConfirmDialog.build(mActivity, 0, "确认已收到全部货物？", "确认后不可恢复，订单款项将打给商家", "取消", "确认", isConfirm -> {
                        if (isConfirm) {
                            mPresenter.orderConfirmReceived(order.getOrder_id());
                        }
                    });
                    break;
                case R.id.refund://申请退款
                    OperateConfirmDialog.build(mActivity, 0, "确认申请退款？", "退款后该订单自动取消", "取消", "确认", isConfirm -> {
                        if (isConfirm) {
                            mPresenter.orderRefund(order.getOrder_id());
                        }
                    });
                    break;
                case R.id.invoice: //开发票
                    GoodOrderDeliveryInvoiceActivity.goIntent(mActivity, order.getOrder_id(), order.getMer_id());
                    break;
                case R.id.comment: //商品评价
                    GoodOrderCommentActivity.goIntent(mActivity, order);
                    break;
                case R.id.feedback: //商品反馈
                    startActivity(FeedbackActivity.class);
                    break;
                case R.id.cancel: //取消订单
                    OperateConfirmDialog.build(mActivity, 0, "确认取消该订单？", null, "取消", "确认", isConfirm -> {
                        if (isConfirm) {
                            mPresenter.orderCancel(order.getOrder_id());
                        }
                    });
                    break;
                case R.id.delete: //删除订单
                    OperateConfirmDialog.build(mActivity, 0, "确认删除该订单？", null, "取消", "确认", isConfirm -> {
                        if (isConfirm) {
                            mPresenter.orderDelete(order.getOrder_id());
                        }
                    });
                    break;
            }
        });
        // page is raised before the request, so the result has page > 1 and is appended rather
        // than replacing the list.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            ++page;
            selectOrderList();
        });
        binding.recyclerView.setAdapter(orderAdapter);

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(ContextCompat.getColor(mActivity, R.color.color_f3f3f3))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected GoodOrderListPresenter getPresenter() {
        return new GoodOrderListPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registration comes before the first load so refresh events can reach onEvent from then
        // on.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the swipe-refresh spinner once a request finishes, whichever way the
        // pull-to-refresh began.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName code) {
        // Only REFRESH_GOOD_ORDER triggers a reload; other event names are ignored.
        if (code == EventName.REFRESH_GOOD_ORDER) {
            onRefresh();
        }
    }

    @Override
    public void onGetOrderSuccess(List<Order> list) {
        if (page == 1) {
            orderAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            orderAdapter.addData(list);
        }
        // A page with fewer than limit rows is the last one: 7 rows gives loadMoreEnd, while
        // exactly 10 gives loadMoreComplete so another load-more can fire. A null list counts as 0
        // rows.
        if (size < limit) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs after the data update so the empty poster reflects the current adapter contents.
        showEmptyView(orderAdapter, R.mipmap.ic_empty_order_poster, "暂无订单！", null, null, null);
        orderAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectOrderList();
    }

    private void selectOrderList() {
        Map<String, String> map = new HashMap<>();
        map.put("order_type", String.valueOf(orderType));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        map.put("status", String.valueOf(status));
        // For example, newInstance(type, status) stores 99, so the map holds only order_type,
        // page, limit and status.
        if (sysStatus != 99) {
            map.put("sys_status", String.valueOf(sysStatus));
        }
        mPresenter.selectOrderList(map);
    }
}
