/*
 * A ViewPager that can block page swipes in one direction or in both, chosen by the first
 * attribute of its CustomViewPager styleable or by setDisableDirection. For a one-way block,
 * dispatchTouchEvent compares each move's X with the last allowed X and swallows moves in the
 * blocked direction before they reach the pager or its children. BOTH is handled differently:
 * onInterceptTouchEvent and onTouchEvent refuse the touch, while children still get their events.
 */
package cn.torlenia.app.page.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cn.torlenia.app.R;

/**
 * 可以禁止某一方向滑动的ViewPager
 */
public class CustomViewPager extends ViewPager {

    /**
     * 禁止手指从左向右滑动
     */
    public static final int LEFT_2_RIGHT = 0;
    /**
     * 禁止手指从右向左滑动
     */
    public static final int RIGHT_2_LEFT = 1;
    /**
     * 两个方向都不可以滑动
     */
    public static final int BOTH = 2;
    /**
     * 两个方向都可以滑动
     */
    public static final int NONE = 3;

    /**
     * One of LEFT_2_RIGHT, RIGHT_2_LEFT, BOTH or NONE; any other value takes the default branches
     * and behaves like NONE.
     */
    private int disableDirection;
    /**
     * X of the last event let through, set on down and on each allowed move in the one-way modes.
     */
    private float beforeX;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomViewPager);
        // Reads index 0 of the styleable; without that attribute every direction stays allowed.
        disableDirection = a.getInt(0, NONE);
        a.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (disableDirection) {
            case LEFT_2_RIGHT:
                // 禁止手指从左向右滑动
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记下初始点
                        beforeX = ev.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: beforeX 200 and a current X of 230 give -30, a rightward finger
                        // move, so the event is consumed and beforeX stays 200.
                        if (beforeX - ev.getX() < 0) {
                            // 手指向右移动，直接消费事件，不再分发
                            return true;
                        }
                        // 更新x值
                        beforeX = ev.getX();
                        break;
                }
                return super.dispatchTouchEvent(ev);
            // BOTH and NONE pass straight through here; BOTH is stopped by the intercept and touch
            // handlers below.
            case BOTH:
                return super.dispatchTouchEvent(ev);
            case NONE:
                return super.dispatchTouchEvent(ev);
            case RIGHT_2_LEFT:
                // 禁止手指从右向左滑动
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记下初始点
                        beforeX = ev.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Mirrors the case above: moving from 200 to 170 gives -30, a leftward
                        // move, and the event is consumed.
                        if (ev.getX() - beforeX < 0) {
                            // 手指向左移动，直接消费事件，不再分发
                            return true;
                        }
                        // 更新x值
                        beforeX = ev.getX();
                        break;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (disableDirection == BOTH) {
            // 两个方向都不可滑动
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableDirection == BOTH) {
            // 两个方向都不可滑动
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only stores the value; the next dispatched event follows the new direction rule.
     */
    public void setDisableDirection(int disableDirection) {
        this.disableDirection = disableDirection;
    }
}
