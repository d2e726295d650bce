/*
 * Shows the user's submitted feedback as a paged list of twenty items per page, with
 * pull-to-refresh and load-more. Each request passes page and limit to the presenter, which
 * answers through onGetFeedbackRecordSuccess. That handler replaces the list when page is 1 and
 * appends otherwise. A REFRESH_FEEDBACK event on the EventBus reloads from page 1, the menu opens
 * the feedback form, and tapping a row opens that record's detail screen.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Feedback;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IFeedbackRecordView;
import cn.torlenia.app.page.adapter.FeedbackRecordAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.FeedbackRecordPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackRecordActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, FeedbackRecordPresenter> implements IFeedbackRecordView {

    private FeedbackRecordAdapter recordAdapter;
    /**
     * Current page, counted from 1. onRefresh resets it to 1 and load-more increments it before
     * each request; the response handler reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent to the server. A response with fewer items than this is treated as the last
     * page.
     */
    private final int limit = 20;

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new FeedbackRecordAdapter();
        // The page is incremented before the request, so the response arrives with page greater
        // than 1 and is appended, not cleared.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectFeedbackRecord();
        });
        // The clicked position indexes straight into the adapter's data list and passes that
        // Feedback to the detail screen.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> FeedbackDetailActivity.goIntent(mActivity, recordAdapter.getData().get(position)));
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_12)).color(Color.TRANSPARENT).firstLineVisible(true).lastLineVisible(true).build());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("反馈记录")
                .setMenuText("提交反馈")
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View view) {
                        startActivity(FeedbackActivity.class);
                    }
                })
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected FeedbackRecordPresenter getPresenter() {
        return new FeedbackRecordPresenter(this);
    }

    @Override
    protected void loadData() {
        // Subscribes so that a REFRESH_FEEDBACK posted from another screen reloads this list; the
        // first request follows at once.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner whenever the presenter ends a request, including
        // requests started by load-more or by an event.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName event) {
        if (event == EventName.REFRESH_FEEDBACK) {
            onRefresh();
        }
    }

    @Override
    public void onGetFeedbackRecordSuccess(List<Feedback> list) {
        // Only a page-1 response drops the old rows, so a refresh replaces the list and later
        // pages extend it.
        if (page == 1) {
            recordAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            recordAdapter.addData(list);
        }
        // A null list counts as size 0. For example, 20 items keep load-more active, while 7 or 0
        // items call loadMoreEnd(false) so no further page is requested.
        if (size < limit) {
            recordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            recordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs after the rows are added, so the empty poster is chosen based on the final list
        // contents.
        showEmptyView(recordAdapter, R.mipmap.ic_empty_data_poster, "暂无反馈！", null, null, null);
        recordAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectFeedbackRecord();
    }

    private void selectFeedbackRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectFeedbackRecord(map);
    }
}
