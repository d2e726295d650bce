/*
 * A SwipeRefreshLayout that stops claiming a gesture once the finger has moved sideways by more
 * than the system touch slop, so horizontally scrolling children keep the touch.
 */
package cn.torlenia.app.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.torlenia.app.R;

/**
 * 自定义SwipeRefreshLayout
 * 解决横向滑动和刷新控件冲突
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mPrevX;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop scaled for the screen; sideways drift within it still lets a pull-to-refresh
        // start.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down X is the fixed reference for every move in the gesture; it is not
                // updated on moves, so the total sideways distance is measured.
                mPrevX = MotionEvent.obtain(event).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                // Example: with a slop of 16 px, moving from x=100 to x=120 gives xDiff 20, so the
                // layout declines to intercept and the child keeps the event.
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
