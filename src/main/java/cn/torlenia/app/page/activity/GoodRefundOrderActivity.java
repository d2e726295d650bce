/*
 * Lists the user's refund and after-sale orders page by page, with pull-to-refresh and load-more.
 * onRefresh resets the page to 1, load-more increments it, and both go through
 * selectRefundOrderList, which sends page and limit to the presenter. Results arrive in
 * onGetRefundOrderSuccess, which replaces the list for page 1 and appends for later pages. A
 * REFRESH_GOOD_ORDER event reloads from page 1.
 */
package cn.torlenia.app.page.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.iview.IGoodRefundOrderView;
import cn.torlenia.app.page.adapter.GoodRefundOrderAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.GoodRefundOrderPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodRefundOrderActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, GoodRefundOrderPresenter> implements IGoodRefundOrderView {

    /**
     * Page size; a page with fewer rows than this ends loading more.
     */
    private final int limit = 10;
    /**
     * One-based. The result handler reads it to decide between replacing and appending, so it must
     * be set before each request.
     */
    private int page = 1;

    private GoodRefundOrderAdapter orderAdapter;

    @Override
    protected void initView() {
        // SwipeRefreshLayout
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderAdapter = new GoodRefundOrderAdapter();
        // Dispatches on the tapped child view: the row opens the refund detail, the merchant name
        // opens the merchant, and delete asks for confirmation first.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Order order = orderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.itemView:
                    // The detail screen takes the id as a String extra, so it is converted here.
                    GoodRefundOrderDetailActivity.goIntent(mActivity, String.valueOf(order.getRefund_order_id()));
                    break;
                case R.id.merchantNameView:
                    MerchantActivity.goIntent(mActivity, orderAdapter.getData().get(position).getMer_id());
                    break;
                case R.id.delete:
                    OperateConfirmDialog.build(mActivity, 0, "确认删除该订单？", null, "取消", "确认", confirm -> {
                        if (confirm) {
                            mPresenter.orderDelete(order.getRefund_order_id());
                        }
                    });
                    break;
            }
        });
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The increment happens before the request so that the callback sees page greater than
            // 1 and appends.
            page++;
            selectRefundOrderList();
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_10)).color(ContextCompat.getColor(mActivity,R.color.color_f3f3f3)).firstLineVisible(true).lastLineVisible(true).build());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("退款/售后").builder();
    }

    @Override
    protected GoodRefundOrderPresenter getPresenter() {
        return new GoodRefundOrderPresenter(this);
    }

    @Override
    protected void loadData() {
        // 注册event通知
        EventBus.getDefault().register(this);
        // 刷新列表
        onRefresh();
    }

    /**
     * 隐藏加载时，停止下拉刷新动画
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull spinner whenever the base class hides its loading state.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 事件接收
     * @param eventName 事件名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        // Any screen posting REFRESH_GOOD_ORDER, such as a successful Alipay payment, reloads this
        // list from page 1.
        if (eventName == EventName.REFRESH_GOOD_ORDER) {
            // 刷新列表
            onRefresh();
        }
    }

    // IView
    @Override
    public void onGetRefundOrderSuccess(List<Order> orderList) {
        // The first page replaces the old rows, and later pages add to them.
        if (page == 1) {
            orderAdapter.getData().clear();
        }

        int size = 0;
        if (orderList != null) {
            size = orderList.size();
            orderAdapter.addData(orderList);
        }

        // For example, with limit 10, a page of 7 rows or a null list ends loading more, while
        // exactly 10 rows keeps it open; a last page that is full therefore costs one more request
        // that comes back short.
        if (size < limit) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Called after the data change so the empty state reflects the whole list, not just this
        // page.
        showEmptyView(orderAdapter, R.mipmap.ic_empty_order_poster, "暂无订单！", null, null, null);
        orderAdapter.notifyDataSetChanged();
    }

    // 触发事件
    private void onRefresh() {
        // Resetting the page makes the result replace the current rows.
        page = 1;
        selectRefundOrderList();
    }


    // 获取用户退款订单
    private void selectRefundOrderList() {
        Map<String,String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        mPresenter.selectRefundOrderList(params);
    }

}
