/*
 * Shows the current user's reviews in a pull-to-refresh, paged list, with a header of four filter
 * chips: all, with images, good, and middle or bad. Picking a chip sets commentType, and
 * setCommentTypeUI restyles the chips and then reloads page 1 through MyCommentPresenter.
 * Load-more raises page and requests again with the same filter. Each result comes back in
 * onGetMyCommentSuccess, which updates the chip counts, replaces or appends rows, sets the
 * load-more state and adds an empty footer when no rows remain. selectMyComment reads the shared
 * fields page, limit and commentType each time it builds a request.
 */
package cn.torlenia.app.page.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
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
import cn.torlenia.app.page.activity.iview.IMyCommentView;
import cn.torlenia.app.page.adapter.MyCommentAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.MyCommentPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的评论
 */
public class MyCommentActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, MyCommentPresenter> implements IMyCommentView {

    /**
     * Click handler shared by the four header chips. Tapping the chip that is already selected
     * returns early, so no duplicate reload is sent. Any other chip switches the filter, and
     * setCommentTypeUI restyles the chips and reloads from page 1.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            switch (view.getId()) {
                case R.id.all:
                    if (commentType == CommentType.count) {
                        return;
                    }
                    commentType = CommentType.count;
                    setCommentTypeUI();
                    break;
                case R.id.haveImage:
                    if (commentType == CommentType.is_pic) {
                        return;
                    }
                    commentType = CommentType.is_pic;
                    setCommentTypeUI();
                    break;
                case R.id.goodComment:
                    if (commentType == CommentType.best) {
                        return;
                    }
                    commentType = CommentType.best;
                    setCommentTypeUI();
                    break;
                case R.id.badComment:
                    if (commentType == CommentType.mid_neg) {
                        return;
                    }

                    commentType = CommentType.mid_neg;
                    setCommentTypeUI();
                    break;
                default:
                    break;
            }
        }
    };
    private MyCommentAdapter commentAdapter;
    private GoodCommentHeaderViewBinding headerViewBinding;
    /**
     * Current filter. It starts at count, the "all" chip, and its getName() is sent as the "type"
     * request parameter.
     */
    private CommentType commentType = CommentType.count;
    /**
     * One-based page number. onRefresh resets it to 1 and the load-more listener increments it.
     */
    private int page = 1;
    /**
     * Page size sent as "limit". A response with fewer rows than this marks the end of the list.
     */
    private final int limit = 20;
    /**
     * Footer currently attached as the empty view. It is kept so showEmptyView can remove it
     * before deciding again.
     */
    private EmptyViewBinding emptyViewBinding;

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new MyCommentAdapter();
        // A tap on the goodView child opens the product detail page, using the product_id and
        // product_type of the row at that position.
        commentAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.goodView) {
                GoodDetailActivity.goIntent(mActivity, commentAdapter.getData().get(position).getProduct_id(), commentAdapter.getData().get(position).getProduct_type());
            }
        });
        // Load-more requests the next page with the same filter. The rows are appended because
        // page is no longer 1.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectMyComment();
        });
        // Inflated with refreshLayout as parent only for layout params and not attached to it. The
        // adapter then hosts it as the list header, so it scrolls with the rows.
        headerViewBinding = GoodCommentHeaderViewBinding.inflate(getLayoutInflater(), binding.refreshLayout, false);
        headerViewBinding.all.setOnClickListener(onClick);
        headerViewBinding.haveImage.setOnClickListener(onClick);
        headerViewBinding.goodComment.setOnClickListener(onClick);
        headerViewBinding.badComment.setOnClickListener(onClick);
        commentAdapter.setHeaderView(headerViewBinding.getRoot());
        binding.recyclerView.setAdapter(commentAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(DisplayUtils.dp2px(0.8f))
                .build());
    }

    @Override
    protected MyCommentPresenter getPresenter() {
        return new MyCommentPresenter(this);
    }

    @Override
    protected void loadData() {
        // The first load goes through setCommentTypeUI, so the default "all" chip is highlighted
        // and onRefresh fetches page 1.
        setCommentTypeUI();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("我的评价")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    public void dismiss() {
        // Along with the base dismiss, this stops the pull-to-refresh spinner.
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetMyCommentSuccess(CommentData<GoodComment> response) {
        if (response != null) {
            CommentData.CommentStatistic commentStatistic = response.getStat();
            // Only three chips get counts from the stat block; the "all" chip text is never
            // changed here. For example, a stat with is_pic 3 makes the chip read "有图(3)".
            if (commentStatistic != null) {
                headerViewBinding.haveImage.setText("有图(" + commentStatistic.getIs_pic() + ")");
                headerViewBinding.goodComment.setText("好评(" + commentStatistic.getBest() + ")");
                headerViewBinding.badComment.setText("中差评(" + commentStatistic.getMid_neg() + ")");
            }
        }

        // Page 1 comes from a refresh or a filter change, so it replaces the list; later pages
        // append to it.
        if (page == 1) {
            commentAdapter.getData().clear();
        }

        int size = 0;
        if (response != null && response.getList() != null) {
            size = response.getList().size();
            commentAdapter.addData(response.getList());
        }

        // Fewer than 20 rows means there are no more pages, so loadMoreEnd(false) stops load-more.
        // Exactly 20 keeps it enabled. With 40 reviews in total, pages return 20, 20 and then 0
        // rows, and only the third request ends the list.
        if (size < limit) {
            commentAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Called on every response, but it only adds the footer when the list ended up empty.
        showEmptyView(R.mipmap.ic_empty_comment_poster, "暂无数据！");
        commentAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectMyComment();
    }

    /**
     * Every value is sent as a string. For example, the second page of the image filter sends page
     * "2", limit "20" and the name of is_pic.
     */
    private void selectMyComment() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        params.put("type", commentType.getName());
        mPresenter.selectMyComment(params);
    }

    /**
     * Highlights only the chip that matches commentType, with white text on the solid selector,
     * and gives the other three the outlined shape.
     */
    private void setCommentTypeUI() {
        switch (commentType) {
            case count:
                headerViewBinding.all.setTextColor(ContextCompat.getColor(this, R.color.white));
                headerViewBinding.all.setBackgroundResource(R.drawable.solid_ff9935_corner_30_selector);

                headerViewBinding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.haveImage.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.goodComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.badComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                break;
            case best:
                headerViewBinding.all.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.all.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.haveImage.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                headerViewBinding.goodComment.setBackgroundResource(R.drawable.solid_ff9935_corner_30_selector);
                headerViewBinding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.badComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                break;
            case is_pic:
                headerViewBinding.all.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.all.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.haveImage.setTextColor(ContextCompat.getColor(this, R.color.white));
                headerViewBinding.haveImage.setBackgroundResource(R.drawable.solid_ff9935_corner_30_selector);
                headerViewBinding.goodComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.goodComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                headerViewBinding.badComment.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
                headerViewBinding.badComment.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_15_shape);
                break;
            case mid_neg:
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
        // The reload is part of restyling, so the first load and every filter change both fetch
        // page 1.
        onRefresh();
    }

    /**
     * 列表为空时在底部显示空视图
     */
    public void showEmptyView(@DrawableRes int imgRes, String content) {
        // Any earlier footer is removed first, so repeated calls never stack two empty views.
        if (emptyViewBinding != null) {
            commentAdapter.removeFooterView(emptyViewBinding.getRoot());
        }
        if (commentAdapter.getData().size() == 0) {
            emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater());
            // An imgRes of 0 hides the icon instead of setting an image.
            if (imgRes != 0) {
                emptyViewBinding.emptyIcon.setVisibility(View.VISIBLE);
                emptyViewBinding.emptyIcon.setImageResource(imgRes);
            } else {
                emptyViewBinding.emptyIcon.setVisibility(View.GONE);
            }

            // When content is empty, the layout's own title text is kept.
            if (!TextUtils.isEmpty(content)) {
                emptyViewBinding.tipTitle.setText(content);
            }

            emptyViewBinding.tipDesc.setVisibility(View.GONE);

            // INVISIBLE hides the button but keeps the space it takes in the layout.
            emptyViewBinding.emptyButton.setVisibility(View.INVISIBLE);

            commentAdapter.setFooterView(emptyViewBinding.getRoot());
        }
    }
}
