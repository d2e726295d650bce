/*
 * RelativeLayout whose background and optional child clipping are handled by a RoundHelper built
 * from the same attributes. The helper is created after super, so it can read a background that
 * android:background has already set.
 */
package cn.torlenia.app.page.widget.roundLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角RelativeLayout：背景、描边和圆角由RoundHelper按属性生成
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final RoundHelper helper;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundHelper(this, context, attrs);
    }

    public RoundHelper getHelper() {
        return helper;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The helper decides whether to clip before it runs the normal child drawing passed in
        // here.
        helper.dispatchDraw(canvas, () -> super.dispatchDraw(canvas));
    }
}
