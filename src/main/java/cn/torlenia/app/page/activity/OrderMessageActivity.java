/*
 * Lists order notifications in a paged list with pull-to-refresh, and a tap on an item's info view
 * opens a screen chosen by the message type. A refresh, from a pull or the initial load, resets
 * page to 1, and load-more raises it. Both build a request with page, limit 20 and a fixed status
 * of "2" and pass it to the presenter. Results arrive in onGetOrderMessageSuccess, which replaces
 * or appends rows depending on the page. On the first page it also posts REFRESH_ORDER_MESSAGE on
 * EventBus for other subscribers.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderMessage;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.iview.IOrderMessageView;
import cn.torlenia.app.page.adapter.OrderMessageAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.OrderMessagePresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单消息
 */
public class OrderMessageActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, OrderMessagePresenter> implements IOrderMessageView {

    /**
     * Page of the last request. The result handler compares it with 1 to choose between replacing
     * and appending.
     */
    private int page = 1;
    private final int limit = 20;
    private OrderMessageAdapter messageAdapter;

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new OrderMessageAdapter();
        // Only clicks on the child with id infoView navigate. Clicks on other children are
        // ignored.
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderMessage message = messageAdapter.getData().get(position);
            if (view.getId() == R.id.infoView) {
                // Types 2, 6 and 7 all open the delivery invoice screen with the order id and
                // merchant id. Type 1 opens the order detail by type_id, type 3 opens the comment
                // screen and type 4 opens the feedback detail. Any other type does nothing.
                switch (message.getType()) {
                    case 1:
                        GoodOrderDetailActivity.goIntent(mActivity, message.getType_id());
                        break;
                    case 2:
                    case 7:
                        GoodOrderDeliveryInvoiceActivity.goIntent(mActivity, message.getOrderInfo().getOrder_id(), message.getOrderInfo().getMer_id());
                        break;
                    case 3:
                        GoodOrderCommentActivity.goIntent(mActivity, message.getOrderInfo());
                        break;
                    case 4:
                        FeedbackDetailActivity.goIntent(mActivity, message.getFeedback());
                        break;
                    case 6:
                        GoodOrderDeliveryInvoiceActivity.goIntent(mActivity, message.getOrderInfo().getOrder_id(), message.getOrderInfo().getMer_id());
                        break;

                }
            }
        });
        // Load-more raises page and reuses the same request builder, so status and limit stay the
        // same on every page.
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectOrderMessage();
        });
        binding.recyclerView.setAdapter(messageAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_15)).color(Color.TRANSPARENT).firstLineVisible(true).lastLineVisible(true).build());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar
                .Builder(this)
                .setTitle("订单消息")
                .builder();
    }

    @Override
    protected OrderMessagePresenter getPresenter() {
        return new OrderMessagePresenter(this);
    }

    @Override
    protected void loadData() {
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetOrderMessageSuccess(List<OrderMessage> messageList) {
        if (page == 1) {
            // The event is posted only for page 1, so each refresh sends exactly one event and
            // load-more pages send none.
            EventBus.getDefault().post(EventName.REFRESH_ORDER_MESSAGE);
            messageAdapter.getData().clear();
        }
        int size = 0;
        if (messageList != null) {
            size = messageList.size();
            messageAdapter.addData(messageList);
        }
        // With limit 20, a page of 20 rows keeps load-more active. Fewer rows, including a null
        // list counted as 0, end paging.
        if (size < limit) {
            messageAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            messageAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs after the rows change, so the placeholder appears only when the final list is
        // empty.
        showEmptyView(messageAdapter, R.mipmap.ic_empty_data_poster, "暂无数据！", null, null, null);
        messageAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectOrderMessage();
    }

    private void selectOrderMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // Every request carries status 2 alongside the paging values.
        map.put("status", "2");
        mPresenter.selectOrderMessage(map);
    }
}
