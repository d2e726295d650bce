/*
 * Turns the AppBarLayout's stream of offset callbacks into three states and reports a state only
 * when it differs from the previous one. Subclasses implement onStateChanged, and onOffsetChanged
 * is final, so the state tracking cannot be bypassed.
 */
package cn.torlenia.app.interfaces;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Describe:AppBarLayout展开/折叠状态监听
 * onStateChanged fires only when the state changes, not on every offset.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE // 中间状态
    }

    /**
     * Starts as IDLE, so a first offset of 0 reports EXPANDED at once, while a first mid-range
     * offset reports nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
