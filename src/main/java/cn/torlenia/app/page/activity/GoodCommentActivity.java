/*
 * Shows the comments on one good, filtered by one of four header buttons, twenty per page, with
 * pull-to-refresh and load-more. goIntent stores the good id as an extra and getIntentData reads
 * it back. Every response refreshes the button labels with counts from its statistics and then
 * fills the list, clearing it on page 1 and appending otherwise. Choosing a different filter goes
 * through setCommentTypeUI, which restyles the buttons and reloads from page 1; loadData uses the
 * same method for the first load. The empty state is added as a footer, so the header buttons stay
 * visible when there are no comments.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.CommentData;
import cn.torlenia.app.bean.GoodComment;
import cn.torlenia.app.databinding.EmptyViewBinding;
import cn.torlenia.app.databinding.GoodCommentHeaderViewBinding;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.enums.CommentType;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IGoodCommentView;
import cn.torlenia.app.page.adapter.GoodCommentAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.GoodCommentPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.Map;

public class GoodCommentActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, GoodCommentPresenter> implements IGoodCommentView {

    /**
     * Extra key shared by goIntent and getIntentData.
     */
    private static final String EXTRA_GOOD_ID = "extra_good_id";
    /**
     * Inflated in initView. setCommentTypeUI and the response handler both use it, so they must
     * run after initView.
     */
    private GoodCommentHeaderViewBinding headerViewBinding;
    /**
     * Holds the current empty-state footer so the next showEmptyView call can remove it first; it
     * stays null until the list is first empty.
     */
    private EmptyViewBinding emptyViewBinding;
    private GoodCommentAdapter commentAdapter;
    private String goodId;
    /**
     * Active filter. It starts as count, which matches the "all" button, and its getName() value
     * is sent as the type parameter of every request.
     */
    private CommentType commentType = CommentType.count;
    /**
     * Current page, counted from 1. Load-more increments it and onRefresh resets it to 1.
     */
    private int page = 1;
    private final int limit = 20;

    /**
     * Starts this screen for the given good. A null goodId makes getIntentData return false.
     */
    public static void goIntent(Context context, String goodId) {
        Intent intent = new Intent(context, GoodCommentActivity.class);
        intent.putExtra(EXTRA_GOOD_ID, goodId);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        goodId = intent.getStringExtra(EXTRA_GOOD_ID);
        // Only presence is checked, so an empty string still counts as valid.
        return goodId != null;
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new GoodCommentAdapter();
        // The page is incremented before the request, so the response is appended, and it keeps
        // the current commentType filter.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectGoodComment();
        });

        // The header is inflated with refreshLayout as its parent but not attached to it, so it
        // gets layout params while the adapter takes ownership of the view.
        headerViewBinding = GoodCommentHeaderViewBinding.inflate(getLayoutInflater(), binding.refreshLayout, false);
        headerViewBinding.all.setOnClickListener(onClick);
        headerViewBinding.haveImage.setOnClickListener(onClick);
        headerViewBinding.goodComment.setOnClickListener(onClick);
        headerViewBinding.badComment.setOnClickListener(onClick);
        commentAdapter.setHeaderView(headerViewBinding.getRoot());

        binding.recyclerView.setAdapter(commentAdapter);
        // Adds a 0.5dp divider in color_dddddd between items, inset 15dp on both sides.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .paddingEnd((int) getResources().getDimension(R.dimen.dp_15))
                .build());
    }

    @Override
    protected GoodCommentPresenter getPresenter() {
        return new GoodCommentPresenter(this);
    }

    @Override
    protected void loadData() {
        // The first load goes through setCommentTypeUI, which styles the default count button and
        // then calls onRefresh.
        setCommentTypeUI();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("全部评价")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the pull-to-refresh spinner whenever the presenter ends a request, whatever
        // started it.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetGoodCommentSuccess(CommentData<GoodComment> data) {
        // The counts are applied on every response, including later pages. The "all" button's
        // label is never given a count.
        if (data != null) {
            CommentData.CommentStatistic stat = data.getStat();
            if (stat != null) {
                headerViewBinding.haveImage.setText("有图" + "(" + stat.getIs_pic() + ")");
                headerViewBinding.goodComment.setText("好评" + "(" + stat.getBest() + ")");
                headerViewBinding.badComment.setText("中差评" + "(" + stat.getMid_neg() + ")");
            }
        }
        // Clearing happens after the header update, so a page-1 response for a new filter replaces
        // the previous filter's rows.
        if (page == 1) {
            commentAdapter.getData().clear();
        }
        int size = 0;
        // A null data object or a null list counts as size 0, which ends load-more below.
        if (data != null && data.getList() != null) {
            size = data.getList().size();
            commentAdapter.addData(data.getList());
        }
        // For example, 20 comments keep load-more active, while 3 comments call loadMoreEnd(false)
        // and no further page is requested.
        if (size < limit) {
            commentAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Uses this class's own footer-based empty view, called after the rows are added so it
        // sees the final count.
        showEmptyView(R.mipmap.ic_empty_comment_poster, "暂无数据！");
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * The shared handler for all four filter buttons. Each case returns early when its filter is
     * already active, so tapping the selected button again neither restyles nor reloads.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            switch (view.getId()) {
                case R.id.all: {//全部
                    if (commentType == CommentType.count) return;
                    commentType = CommentType.count;
                    setCommentTypeUI();
                    break;
                }
                case R.id.haveImage: {//有图
                    if (commentType == CommentType.is_pic) return;
                    commentType = CommentType.is_pic;
                    setCommentTypeUI();
                    break;
                }
                case R.id.goodComment: {//好评
                    if (commentType == CommentType.best) return;
                    commentType = CommentType.best;
                    setCommentTypeUI();
                    break;
                }
                case R.id.badComment: {//中差评
                    if (commentType == CommentType.mid_neg) return;
                    commentType = CommentType.mid_neg;
                    setCommentTypeUI();
                    break;
                }
            }
        }
    };

    private void onRefresh() {
        // Resetting page to 1 is what makes the next response clear the list.
        page = 1;
        selectGoodComment();
    }

    /**
     * page and commentType are read at call time, so load-more requests keep whichever filter is
     * active.
     */
    private void selectGoodComment() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        map.put("type", commentType.getName());
        mPresenter.selectGoodComment(goodId, map);
    }

    /**
     * In each case exactly one button gets white text and the solid selector background, and the
     * other three get dark text and the outline shape. Every path ends in onRefresh, so a filter
     * change always reloads from page 1.
     */
    private void setCommentTypeUI() {
        switch (commentType) {
            case count: {
                headerViewBinding.all.setTextColor(ContextCompat.getColor(this, R.color.white));
                headerViewBinding.all.setBackgroundResource(R.drawable.solid_ff9935_corner_30_selector);
                headerViewBinding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.haveImage.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.goodComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.badComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                break;
            }
            case is_pic: {
                headerViewBinding.all.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.all.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.white));
                headerViewBinding.haveImage.setBackgroundResource(R.drawable.solid_ff9935_corner_30_selector);
                headerViewBinding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.goodComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.badComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                break;
            }
            case best: {
                headerViewBinding.all.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.all.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.haveImage.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                headerViewBinding.goodComment.setBackgroundResource(R.drawable.solid_ff9935_corner_30_selector);
                headerViewBinding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.badComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                break;
            }
            case mid_neg: {
                headerViewBinding.all.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.all.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.haveImage.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.goodComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.badComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                headerViewBinding.badComment.setBackgroundResource(R.drawable.solid_ff9935_corner_30_selector);
                break;
            }
        }
        onRefresh();
    }

    /**
     * Rebuilds the empty-state footer after each response. Any previous footer is removed first,
     * so repeated calls never stack two. A new one is inflated only when the adapter's data is
     * empty; with rows present the method just leaves the footer removed.
     */
    public void showEmptyView(int emptyIconResId, String emptyTip) {
        if (emptyViewBinding != null) commentAdapter.removeFooterView(emptyViewBinding.getRoot());
        if (commentAdapter.getData().size() == 0) {
            emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater());
            // An icon id of 0 hides the icon entirely, and an empty tip keeps the layout's default
            // title text.
            if (emptyIconResId != 0) {
                emptyViewBinding.emptyIcon.setVisibility(View.VISIBLE);
                emptyViewBinding.emptyIcon.setImageResource(emptyIconResId);
            } else {
                emptyViewBinding.emptyIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(emptyTip)) {
                emptyViewBinding.tipTitle.setText(emptyTip);
            }
            emptyViewBinding.tipDesc.setVisibility(View.GONE);
            // INVISIBLE keeps the button's space in the layout, while the description uses GONE
            // and takes no space.
            emptyViewBinding.emptyButton.setVisibility(View.INVISIBLE);
            commentAdapter.setFooterView(emptyViewBinding.getRoot());
        }
    }
}
