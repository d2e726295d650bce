/*
 * Wraps click handling so that clicks arriving within 500 ms of the previous click on the same
 * view are dropped; the remaining clicks reach onMyClick.
 */
package cn.torlenia.app.interfaces;

import android.view.View;

import cn.torlenia.app.R;

/**
 * Describe:防重复点击事件监听器
 */
public abstract class OnNoFastClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 500;

    @Override
    public void onClick(View v) {
        // The last click time is kept in the view's own tag under view_click_tag_key, so each view
        // is throttled separately.
        if (null == v.getTag(R.id.view_click_tag_key)) {
            onMyClick(v);
        }else {
            long lastTime =(long) v.getTag(R.id.view_click_tag_key);
            long currentTime = System.currentTimeMillis();
            long time = currentTime - lastTime;
            if (time >= MIN_CLICK_DELAY_TIME) {
                onMyClick(v);
            }
        }
        // The timestamp is updated on every click, including dropped ones. Clicks at 0, 300 and
        // 600 ms therefore only pass the first, since each gap is 300 ms.
        v.setTag(R.id.view_click_tag_key,System.currentTimeMillis());
    }

    public abstract void onMyClick(View view);
}
