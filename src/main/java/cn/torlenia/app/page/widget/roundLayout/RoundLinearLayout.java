/*
 * LinearLayout whose background and optional child clipping are handled by a RoundHelper built
 * from the same attributes. The helper is created after super, so it can read a background that
 * android:background has already set.
 */
package cn.torlenia.app.page.widget.roundLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角LinearLayout：背景、描边和圆角由RoundHelper按属性生成
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundHelper helper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundHelper(this, context, attrs);
    }

    public RoundHelper getHelper() {
        return helper;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Passing super.dispatchDraw as a callback lets the helper wrap normal child drawing in
        // its clip.
        helper.dispatchDraw(canvas, () -> super.dispatchDraw(canvas));
    }
}
