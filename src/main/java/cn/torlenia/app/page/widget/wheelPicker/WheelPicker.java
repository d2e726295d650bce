/*
 * Draws a vertical column of item labels, and scrollOffset alone decides which item sits in the
 * middle row. The user can drag, fling or tap to move the column. onTouchEvent moves scrollOffset
 * directly while dragging and hands release motion to the Scroller. computeScroll copies the
 * Scroller position back on each frame; once a user-started motion stops exactly on a row, it
 * stores that row as the selection and posts the listener call. setData and
 * setSelectedItemPosition move the offset without marking the motion as user-started, so they
 * never reach the listener. onMeasure sizes the view from the widest label and the odd visible row
 * count.
 */
package cn.torlenia.app.page.widget.wheelPicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import cn.torlenia.app.R;

/**
 * 滚轮选择器：竖直滚动的一列文字，停止时对准中间一项并回调onItemSelected
 */
public class WheelPicker extends View {

    /**
     * Receives the settled position and its item after a drag, fling, tap or cancelled gesture
     * comes to rest; the call runs from a posted message, not during drawing.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Items are shown through String.valueOf; setData stores the list reference it receives, not a
     * copy.
     */
    private List data = new ArrayList();
    /**
     * Set at once by setData and setSelectedItemPosition, but by computeScroll only when a user
     * motion settles, so during a drag it still holds the previous row.
     */
    private int selectedItemPosition;
    private OnItemSelectedListener onItemSelectedListener;

    private int visibleItemCount;
    private int itemTextColor;
    private int selectedItemTextColor;
    private int itemSpace;
    private boolean indicator;
    private int indicatorColor;
    private float indicatorSize;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row pitch in pixels; every conversion between offset and row index in this class divides or
     * multiplies by it.
     */
    private int itemHeight;

    // 滚动距离：第n项居中时为 n * itemHeight
    private int scrollOffset;
    private final Scroller scroller;
    /**
     * Obtained at the first event of a gesture and released again on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * lastY tracks the previous drag point for incremental moves, while downY stays at the press
     * point to test the touch slop.
     */
    private float lastY;
    private float downY;
    /**
     * Set once the finger has moved past the slop; a release without it counts as a tap.
     */
    private boolean dragging;
    // 用户拖动或惯性滚动中，停止时回调
    private boolean userScrolling;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        float textSize = ta.getDimension(R.styleable.WheelPicker_wheel_item_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        itemTextColor = ta.getColor(R.styleable.WheelPicker_wheel_item_text_color, Color.parseColor("#999999"));
        selectedItemTextColor = ta.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, Color.parseColor("#333333"));
        visibleItemCount = ta.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 5);
        itemSpace = ta.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space, (int) (14 * density));
        indicator = ta.getBoolean(R.styleable.WheelPicker_wheel_indicator, true);
        indicatorColor = ta.getColor(R.styleable.WheelPicker_wheel_indicator_color, Color.parseColor("#eeeeee"));
        indicatorSize = ta.getDimension(R.styleable.WheelPicker_wheel_indicator_size, density);
        ta.recycle();
        // 可见项数取奇数，中间一项是选中项
        if (visibleItemCount < 1) {
            visibleItemCount = 1;
        }
        // A configured count of 4 becomes 5; a count of 0 or less is first raised to 1, which is
        // already odd.
        if (visibleItemCount % 2 == 0) {
            visibleItemCount++;
        }

        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Rounded up so glyphs fit the row; e.g. ascent -30.2 and descent 7.9 give 39, plus an
        // itemSpace of 42 gives 81.
        itemHeight = (int) Math.ceil(metrics.descent - metrics.ascent) + itemSpace;

        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        // 数据变少时选中位置不能越界
        if (selectedItemPosition > this.data.size() - 1) {
            // E.g. selection 7 with a new 3-item list becomes 2; an empty list gives 0.
            selectedItemPosition = Math.max(this.data.size() - 1, 0);
        }
        // Stops a running animation so it cannot overwrite the reset offset; userScrolling is
        // cleared so this reset is not reported.
        scroller.forceFinished(true);
        userScrolling = false;
        scrollOffset = selectedItemPosition * itemHeight;
        // Layout is requested because the measured width depends on the widest label.
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * 滚动到指定项（带动画）
     */
    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        // On an empty list the inner min yields -1 and the outer max lifts it to 0.
        position = Math.max(0, Math.min(position, data.size() - 1));
        selectedItemPosition = position;
        userScrolling = false;
        scroller.forceFinished(true);
        if (animated) {
            // Animates from the current offset, even a half-row overscroll, to the row;
            // computeScroll applies the frames without notifying, since userScrolling is false.
            scroller.startScroll(0, scrollOffset, 0, position * itemHeight - scrollOffset);
        } else {
            scrollOffset = position * itemHeight;
        }
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width fits the widest label and height exactly visibleItemCount rows; resolveSize lets
        // an exact or at-most parent spec override either.
        int maxTextWidth = 0;
        for (Object item : data) {
            maxTextWidth = Math.max(maxTextWidth, (int) Math.ceil(paint.measureText(String.valueOf(item))));
        }
        int width = maxTextWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentTop = getPaddingTop();
        int contentBottom = getHeight() - getPaddingBottom();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = contentTop + (contentBottom - contentTop) / 2f;

        int save = canvas.save();
        // The clip keeps the extra rows drawn above and below out of the padding.
        canvas.clipRect(getPaddingLeft(), contentTop, getWidth() - getPaddingRight(), contentBottom);

        if (indicator) {
            paint.setColor(indicatorColor);
            float half = itemHeight / 2f;
            // The two lines sit just outside the middle row band, one above its top edge and one
            // below its bottom edge.
            canvas.drawRect(getPaddingLeft(), centerY - half - indicatorSize, getWidth() - getPaddingRight(), centerY - half, paint);
            canvas.drawRect(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half + indicatorSize, paint);
        }

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Shifts the baseline so the text's vertical middle lands on the row centre.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2;
        // Nearest row to the offset; e.g. itemHeight 40 and offset 130 give round(3.25) = 3.
        int center = Math.round((float) scrollOffset / itemHeight);
        // One extra row on each side is drawn so rows sliding in at the edges appear; with 5
        // visible and center 3, rows 0 to 6 are tried and out-of-range ones skipped.
        int half = visibleItemCount / 2 + 1;
        for (int i = center - half; i <= center + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float itemCenterY = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(itemCenterY - centerY) / itemHeight;
            paint.setColor(i == center ? selectedItemTextColor : itemTextColor);
            // 离中间越远越淡
            paint.setAlpha((int) (255 * Math.max(0.3f, 1 - distance / (visibleItemCount / 2f + 1))));
            canvas.drawText(String.valueOf(data.get(i)), centerX, itemCenterY + baselineOffset, paint);
        }
        paint.setAlpha(255);
        canvas.restoreToCount(save);
    }

    /**
     * Offset that centres the last item; 0 for an empty or one-item list.
     */
    private int maxOffset() {
        return Math.max(data.size() - 1, 0) * itemHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing stops a running fling or snap where it is.
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                // Keeps parent containers from taking over the vertical gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastY still equals the press point here, so the first drag step also covers the
                // slop distance and the wheel catches up with the finger.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises the offset, which brings later items to the
                    // middle.
                    int target = (int) (scrollOffset + lastY - event.getY());
                    // 拖过两端时最多多出半项
                    scrollOffset = Math.max(-itemHeight / 2, Math.min(maxOffset() + itemHeight / 2, target));
                    lastY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Marks the coming motion as user-started so computeScroll reports the row it
                // stops on.
                userScrolling = true;
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // Velocity is negated because an upward flick (negative velocity) must
                        // raise the offset; the fling is bounded to 0..maxOffset.
                        scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                        // 惯性终点对准某一项
                        int finalY = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                        scroller.setFinalY(Math.max(0, Math.min(maxOffset(), finalY)));
                    } else {
                        snap();
                    }
                } else {
                    // 点击上下的项时滚动到该项
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // E.g. a tap 45 px below centre with itemHeight 40 gives round(1.125) = 1, one
                    // row down.
                    int step = Math.round((event.getY() - centerY) / itemHeight);
                    int target = Math.max(0, Math.min(data.size() - 1, Math.round((float) scrollOffset / itemHeight) + step));
                    scroller.startScroll(0, scrollOffset, 0, target * itemHeight - scrollOffset);
                    performClick();
                }
                recycleVelocityTracker();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                userScrolling = true;
                snap();
                recycleVelocityTracker();
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snap() {
        // E.g. itemHeight 40: offset 70 gives round(1.75) = 2, so it animates to 80; an overscroll
        // of -20 gives Math.round(-0.5) = 0.
        int target = Math.round((float) scrollOffset / itemHeight);
        target = Math.max(0, Math.min(data.size() - 1, target));
        scroller.startScroll(0, scrollOffset, 0, target * itemHeight - scrollOffset);
    }

    @Override
    public void computeScroll() {
        // Runs as part of drawing after invalidate; while the Scroller is moving, its position is
        // copied and another frame requested.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
            return;
        }
        if (userScrolling) {
            userScrolling = false;
            // Rounded to the nearest row and clamped to the list.
            int position = Math.max(0, Math.min(data.size() - 1, Math.round((float) scrollOffset / itemHeight)));
            if (scrollOffset != position * itemHeight) {
                // 没有正好停在某一项上时再对齐一次
                userScrolling = true;
                scroller.startScroll(0, scrollOffset, 0, position * itemHeight - scrollOffset);
                invalidate();
                return;
            }
            selectedItemPosition = position;
            if (onItemSelectedListener != null && !data.isEmpty()) {
                // 回调里可能修改其他滚轮的数据，放到绘制之后执行
                post(() -> {
                    // The list may have been replaced or shrunk before this message runs, so the
                    // position is checked again.
                    if (position < data.size()) {
                        onItemSelectedListener.onItemSelected(WheelPicker.this, data.get(position), position);
                    }
                });
            }
        }
    }
}
