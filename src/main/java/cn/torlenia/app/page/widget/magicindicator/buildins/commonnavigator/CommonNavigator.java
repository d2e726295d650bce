/*
 * Shows a row of titles and one indicator, all supplied by the adapter, and keeps them in step
 * with the pager. init builds the views on attachment, or when an adapter is set while attached,
 * and reads adjustMode and the paddings at that moment, so those setters must be called first.
 * Each layout pass records the title bounds into positionDataList, hands them to the indicator and
 * re-applies the current page. Page callbacks then drive the title enter/leave states, the
 * indicator and, in scroll mode, the centering of the current title.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.torlenia.app.databinding.PagerNavigatorLayoutBinding;
import cn.torlenia.app.databinding.PagerNavigatorLayoutNoScrollBinding;
import cn.torlenia.app.page.widget.magicindicator.abs.IPagerNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 通用导航器：一排标题加一个指示器
 * adjustMode为true时标题平分宽度不滚动，否则标题按内容宽度排列并可横向滚动
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Matches the pager's idle scroll state value, ViewPager.SCROLL_STATE_IDLE, which is 0.
     */
    private static final int SCROLL_STATE_IDLE = 0;

    /**
     * Null in adjust mode, which turns off title centering in onPageScrolled.
     */
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private IPagerIndicator indicator;

    private CommonNavigatorAdapter adapter;

    // 自适应模式：标题平分宽度
    private boolean adjustMode;
    /**
     * Applied to the title container in init, so a change takes effect only when init runs again.
     */
    private int leftPadding;
    private int rightPadding;

    /**
     * True between onAttachToMagicIndicator and onDetachFromMagicIndicator; setAdapter builds the
     * views only while this is true.
     */
    private boolean attached;
    /**
     * The adapter count is captured in init, so later adapter changes are not seen until init runs
     * again.
     */
    private int totalCount;
    /**
     * Kept even before the views exist, so a page selected before init is restored on the next
     * layout.
     */
    private int currentIndex;
    /**
     * onLayout re-applies the selection only in the idle state, so a layout during a drag does not
     * snap the titles and indicator back.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    // 每个标题的位置，布局完成后计算
    private final List<PositionData> positionDataList = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Before attachment the adapter is only stored; onAttachToMagicIndicator later builds the
     * views from it.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            init();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    private void init() {
        // Drops the layout inflated earlier, so repeated init calls do not stack layouts.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root;
        // Adjust mode inflates the layout without a scroll view; the other layout puts the titles
        // inside a HorizontalScrollView.
        if (adjustMode) {
            PagerNavigatorLayoutNoScrollBinding binding = PagerNavigatorLayoutNoScrollBinding.inflate(inflater, this, false);
            scrollView = null;
            titleContainer = binding.titleContainer;
            indicatorContainer = binding.indicatorContainer;
            root = binding.getRoot();
        } else {
            PagerNavigatorLayoutBinding binding = PagerNavigatorLayoutBinding.inflate(inflater, this, false);
            scrollView = binding.scrollView;
            titleContainer = binding.titleContainer;
            indicatorContainer = binding.indicatorContainer;
            root = binding.getRoot();
        }
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);

        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        // A null adapter gives zero titles and no indicator.
        totalCount = adapter == null ? 0 : adapter.getCount();
        // Keeps the stored page inside the new range. A current index of 5 with 3 titles becomes
        // 2, and with 0 titles it becomes 0.
        if (currentIndex >= totalCount) {
            currentIndex = Math.max(totalCount - 1, 0);
        }
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView titleView = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are not added, so they get no position data and no
            // callbacks.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                // Width 0 with weight 1 splits the row equally among the titles; otherwise each
                // title takes its own width and the row can scroll.
                if (adjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                } else {
                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) titleView, lp);
            }
        }
        // The indicator fills its container and draws from the bounds it receives later in
        // onLayout.
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Title bounds are valid only after the children have been laid out, so they are read
        // after super.onLayout.
        super.onLayout(changed, left, top, right, bottom);
        // Before init there are no titles to measure.
        if (titleContainer == null) {
            return;
        }
        preparePositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        // 布局完成后重新选中当前页，标题颜色和指示器位置才正确
        if (scrollState == SCROLL_STATE_IDLE && totalCount > 0) {
            onPageSelected(currentIndex);
            // With offset 0 the current title gets onLeave with 0 and the next title gets onEnter
            // with 0. The indicator and the scroll position then settle on the current title.
            onPageScrolled(currentIndex, 0f, 0);
        }
    }

    private void preparePositionData() {
        // The list is cleared and refilled in place; the indicator was given this same list
        // object, so an indicator that keeps the reference sees the new bounds.
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // Bounds are in the title container's coordinates, because getLeft and the other
            // getters are relative to the parent.
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                data.mContentLeft = view.getContentLeft();
                data.mContentTop = view.getContentTop();
                data.mContentRight = view.getContentRight();
                data.mContentBottom = view.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        // position这一页在离开，position + 1这一页在进入，其他标题都已离开
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            if (!(v instanceof IPagerTitleView)) {
                continue;
            }
            IPagerTitleView titleView = (IPagerTitleView) v;
            // With position 1 and offset 0.3, title 1 gets onLeave 0.3, title 2 gets onEnter 0.3,
            // and every other title gets onLeave 1. On the last page no title matches position +
            // 1, and the direction flag is always true here.
            if (i == position) {
                titleView.onLeave(i, totalCount, positionOffset, true);
            } else if (i == position + 1) {
                titleView.onEnter(i, totalCount, positionOffset, true);
            } else {
                titleView.onLeave(i, totalCount, 1f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // 可滚动时让当前标题跟随居中
        if (scrollView != null && !positionDataList.isEmpty() && position >= 0) {
            // Indices are clamped, so on the last page the current and next centers are the same.
            // With centers 100 and 220 and offset 0.25, the target center is 130, and a scroll
            // view 200 wide then scrolls to 30.
            int current = Math.min(positionDataList.size() - 1, position);
            int next = Math.min(positionDataList.size() - 1, position + 1);
            float center = positionDataList.get(current).horizontalCenter()
                    + (positionDataList.get(next).horizontalCenter() - positionDataList.get(current).horizontalCenter()) * positionOffset;
            scrollView.scrollTo((int) (center - scrollView.getWidth() * 0.5f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Before init only the index is stored; onLayout applies it once the titles exist.
        if (titleContainer == null) {
            currentIndex = position;
            return;
        }
        currentIndex = position;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            if (!(v instanceof IPagerTitleView)) {
                continue;
            }
            // The title at position gets onSelected and every other title gets onDeselected.
            if (i == position) {
                ((IPagerTitleView) v).onSelected(i, totalCount);
            } else {
                ((IPagerTitleView) v).onDeselected(i, totalCount);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // onLayout reads this to decide whether to re-apply the selection.
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // The views are built here, so adjustMode and paddings set after this call apply only on
        // the next init.
        attached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Only the flag is cleared; the built views stay until the next init.
        attached = false;
    }
}
