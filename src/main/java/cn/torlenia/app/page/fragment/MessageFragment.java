/*
 * Shows a message screen made of a header that summarises order messages (unread count, newest
 * time and title) above a paged list of system notices. Pull-to-refresh, load-more and the
 * all-read button send requests through MessagePresenter, and the results come back through
 * onGetOrderMessageSuccess and onGetSystemMessageSuccess. The page field is shared state: refresh
 * and all-read reset it to 1, load-more raises it, and the list callback replaces the list only on
 * page 1, otherwise appending. A REFRESH_ORDER_MESSAGE event on EventBus reloads only the header
 * summary.
 */
package cn.torlenia.app.page.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderMessage;
import cn.torlenia.app.bean.OrderMessageData;
import cn.torlenia.app.bean.SystemMessage;
import cn.torlenia.app.databinding.MessageFragmentBinding;
import cn.torlenia.app.databinding.MessageHeaderViewBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.OrderMessageActivity;
import cn.torlenia.app.page.activity.WebViewDataActivity;
import cn.torlenia.app.page.adapter.MessageAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMessageView;
import cn.torlenia.app.page.presenter.MessagePresenter;
import cn.torlenia.app.utils.DateUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment<MessageFragmentBinding, MessagePresenter> implements IMessageView {
    private MessageHeaderViewBinding headerViewBinding;

    private MessageAdapter messageAdapter;

    /**
     * Page size, sent as "limit" and compared with each returned batch; a batch shorter than this
     * ends load-more.
     */
    private final int limit = 20;
    /**
     * One-based page index, read by selectSystemNotice when building a request and by
     * onGetSystemMessageSuccess to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.messageRv.setLayoutManager(new LinearLayoutManager(mActivity));
        messageAdapter = new MessageAdapter();

        // Inflated with the RecyclerView as parent but not attached, so it gets list layout params
        // and is then added by the adapter as its header.
        headerViewBinding = MessageHeaderViewBinding.inflate(getLayoutInflater(), binding.messageRv, false);
        headerViewBinding.customerService.setOnClickListener(onClick);
        headerViewBinding.orderMessage.setOnClickListener(onClick);
        messageAdapter.setHeaderView(headerViewBinding.getRoot());

        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status 0 items are set to 1 locally before the read request, so the row redraws at
            // once and a second tap does not send the request again.
            if (messageAdapter.getData().get(position).getStatus() == 0) {
                messageAdapter.getData().get(position).setStatus(1);
                // Data positions exclude the header, so the adapter position is shifted by the
                // header count; with one header, data item 0 sits at adapter position 1.
                messageAdapter.notifyItemChanged(position + messageAdapter.getHeaderLayoutCount());

                mPresenter.readSystemMessage(messageAdapter.getData().get(position).getSys_message_user_id());
            }

            // The detail screen opens on every tap, whether or not the notice was unread.
            WebViewDataActivity.goIntent(mActivity, "公告详情", messageAdapter.getData().get(position).getSysMessage().getTitle(), messageAdapter.getData().get(position).getSysMessage().getContent());
        });

        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request because selectSystemNotice reads the field; status stays
            // 0, as in refresh.
            page++;
            selectSystemNotice(0);
        });

        binding.messageRv.setAdapter(messageAdapter);

        binding.allRead.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);

        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Besides the base dismissal, stops the pull-to-refresh spinner started by a swipe.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        switch (eventName) {
            case REFRESH_ORDER_MESSAGE:
                mPresenter.selectOrderMessage();
                break;
        }
    }

    /**
     * 点击事件
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.orderMessage:
                    startActivity(OrderMessageActivity.class);
                    break;
                case R.id.allRead:
                    // Back to page 1 so the callback replaces the list with the first page
                    // returned for status 1.
                    page = 1;
                    selectSystemNotice(1);
                    break;
            }
        }
    };

    /********************************** start 回调 **********************************/

    @Override
    public void onGetOrderMessageSuccess(OrderMessageData<OrderMessage> data) {
        if (data != null) {
            headerViewBinding.messageCount.setText(String.valueOf(data.getNew_num()));
            if (data.getNew_num() > 0) {
                headerViewBinding.messageCount.setVisibility(View.VISIBLE);
            } else {
                headerViewBinding.messageCount.setVisibility(View.INVISIBLE);
            }

            if (data.getNewest() != null) {
                headerViewBinding.time.setText(DateUtils.emchatTimeFormat(data.getNewest().getCreate_time()));
                headerViewBinding.lastMessage.setText(data.getNewest().getTitle());
            }
        }
    }

    @Override
    public void onGetSystemMessageSuccess(List<SystemMessage> systemMessages) {
        // Only page 1 clears the list; later pages are appended after the existing items.
        if (page == 1) {
            messageAdapter.getData().clear();
        }

        int size = 0;
        if (systemMessages != null) {
            size = systemMessages.size();

            messageAdapter.addData(systemMessages);
        }

        // With limit 20, a batch of 20 calls loadMoreComplete so more can load; 7 items or a null
        // list call loadMoreEnd(false) and stop further load-more.
        if (size < limit) {
            messageAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            messageAdapter.getLoadMoreModule().loadMoreComplete();
        }

        messageAdapter.notifyDataSetChanged();
    }

    /********************************** end 回调 **********************************/

    /**
     * 刷新
     */
    private void onRefresh() {
        mPresenter.selectOrderMessage();
        // A normal refresh asks for status 0 and starts again from the first page.
        page = 1;
        selectSystemNotice(0);
    }

    /**
     * 获取消息列表
     */
    private void selectSystemNotice(int notice_type) {
        // All parameters go as strings: status from the argument, page and limit from the fields.
        Map<String, String> map = new HashMap<>();
        map.put("status", String.valueOf(notice_type));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectSystemNotice(map);
    }
}
