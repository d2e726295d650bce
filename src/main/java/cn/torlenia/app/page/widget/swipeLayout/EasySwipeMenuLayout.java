/*
 * Swipe-to-reveal row: a content child, plus a right menu child laid out just past the content's
 * right edge. Dragging left scrolls the whole layout horizontally, by up to the menu width, to
 * expose the menu. Touch handling detects horizontal drags past the touch slop and follows the
 * finger with scrollTo. On release it settles open or closed through a Scroller that computeScroll
 * advances. A static field holds the one open row, so opening another row, or touching down on
 * another row, closes it.
 */
package cn.torlenia.app.page.widget.swipeLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import cn.torlenia.app.R;

/**
 * 侧滑菜单布局：内容向左滑动露出右侧菜单，松手后自动展开或收起
 * 同一时间只有一个条目处于展开状态
 */
public class EasySwipeMenuLayout extends ViewGroup {

    // 当前展开的条目
    private static EasySwipeMenuLayout openedLayout;

    private int contentViewId;
    private int rightMenuViewId;
    private View contentView;
    private View rightMenuView;
    // 是否可以向左滑动打开右侧菜单
    private boolean canLeftSwipe;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    /**
     * Raw screen coordinates, which stay valid while this view scrolls. downX and downY mark the
     * gesture start for the slop check, and lastX is the previous position used for incremental
     * drag.
     */
    private float downX, downY, lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout);
        contentViewId = ta.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID);
        rightMenuViewId = ta.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID);
        canLeftSwipe = ta.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
        ta.recycle();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        // Disabling swiping while open snaps the row closed without animation and releases the
        // shared open slot.
        if (!canLeftSwipe && getScrollX() != 0) {
            scroller.abortAnimation();
            scrollTo(0, 0);
            if (openedLayout == this) {
                openedLayout = null;
            }
        }
    }

    /**
     * Runs on every measure, so children added later are picked up. Explicit ids win; otherwise
     * the first child is the content and the second is the menu. Further children are neither
     * measured nor laid out.
     */
    private void findViews() {
        contentView = contentViewId != View.NO_ID ? findViewById(contentViewId) : null;
        rightMenuView = rightMenuViewId != View.NO_ID ? findViewById(rightMenuViewId) : null;
        // 未指定时第一个子View是内容，第二个是右侧菜单
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        if (rightMenuView == null && getChildCount() > 1) {
            rightMenuView = getChildAt(1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findViews();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        if (contentView != null) {
            measureChildWithMargins(contentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            contentHeight = contentView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // When the width is not exact, it is the content's measured width plus its horizontal
            // margins.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = contentView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : contentHeight + getPaddingTop() + getPaddingBottom();
        if (rightMenuView != null) {
            // 菜单与内容等高，宽度按自身内容
            MarginLayoutParams lp = (MarginLayoutParams) rightMenuView.getLayoutParams();
            int menuHeight = height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            // Using UNSPECIFIED as the parent width lets a wrap_content menu take its natural
            // width. Its height is forced to the space inside the padding and its own margins,
            // never below 0.
            rightMenuView.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width),
                    MeasureSpec.makeMeasureSpec(Math.max(menuHeight, 0), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int contentRight = getPaddingLeft();
        if (contentView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            contentView.layout(left, top + lp.topMargin, left + contentView.getMeasuredWidth(),
                    top + lp.topMargin + contentView.getMeasuredHeight());
            contentRight = contentView.getRight() + lp.rightMargin;
        }
        if (rightMenuView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) rightMenuView.getLayoutParams();
            // The menu sits just beyond the content's right margin, outside the visible area until
            // scrollX brings it in.
            int left = contentRight + lp.leftMargin;
            rightMenuView.layout(left, top + lp.topMargin, left + rightMenuView.getMeasuredWidth(),
                    top + lp.topMargin + rightMenuView.getMeasuredHeight());
        }
    }

    /**
     * Scroll distance needed to reveal the menu, margins included. It is 0 without a menu, which
     * makes opening a no-op.
     */
    private int menuWidth() {
        if (rightMenuView == null) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) rightMenuView.getLayoutParams();
        return rightMenuView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before any intercept, so a down on another row closes the open row even if a
        // child consumes the touch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && openedLayout != null && openedLayout != this) {
            // 按下其他条目时收起已展开的条目
            openedLayout.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag is taken only when horizontal movement exceeds both the slop and the
                // vertical movement, which leaves vertical scrolling to the parent. With swiping
                // disabled, a drag is still taken while the row is open, so the row can be closed.
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                        && (canLeftSwipe || getScrollX() != 0)) {
                    dragging = true;
                    lastX = ev.getRawX();
                    // Keeps a scrolling parent from taking over the rest of this drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 展开时点击内容区域只收起菜单
                if (getScrollX() > 0 && contentView != null
                        && ev.getX() + getScrollX() < contentView.getRight()) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            // The tracker lives for one gesture: it is created lazily here and recycled on up or
            // cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                // Claiming the down keeps later events coming here when no child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = ev.getRawX() - downX;
                    if (Math.abs(dx) > touchSlop && (canLeftSwipe || getScrollX() != 0)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Following the finger until the slop is crossed keeps the slop distance from
                    // being added to the scroll as a jump.
                    lastX = ev.getRawX();
                }
                if (dragging) {
                    // Moving the finger left lowers rawX and raises scrollX. For example, scrollX
                    // 40, lastX 300 and rawX 280 give 60. The upper limit is the menu width, or
                    // the current scroll when swiping is disabled, so the row can only close.
                    int target = (int) (getScrollX() + lastX - ev.getRawX());
                    int max = canLeftSwipe ? menuWidth() : getScrollX();
                    scrollTo(Math.max(0, Math.min(max, target)), 0);
                    lastX = ev.getRawX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Units of 1000 give pixels per second, and a fling must reach four times the
                    // system minimum. A fast leftward fling opens the row and a fast rightward
                    // fling closes it. Otherwise the row opens only if more than half revealed,
                    // for example menu 200 with scrollX 120.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    if (velocityX < -minFlingVelocity * 4 && canLeftSwipe) {
                        smoothOpen();
                    } else if (velocityX > minFlingVelocity * 4) {
                        smoothClose();
                    } else if (canLeftSwipe && getScrollX() > menuWidth() / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void smoothOpen() {
        if (openedLayout != null && openedLayout != this) {
            openedLayout.smoothClose();
        }
        openedLayout = this;
        // Scrolls from the current offset to menuWidth over 250 ms. invalidate starts the
        // computeScroll frames.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, 250);
        invalidate();
    }

    public void smoothClose() {
        if (openedLayout == this) {
            openedLayout = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's position and invalidates again, until the scroller
        // reports it is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the shared reference and the scroll means a detached row no longer counts as
        // open and shows closed if it is attached again.
        if (openedLayout == this) {
            openedLayout = null;
        }
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children always get MarginLayoutParams because measure and layout cast to that type.
        // checkLayoutParams rejects other types so that they are converted.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
