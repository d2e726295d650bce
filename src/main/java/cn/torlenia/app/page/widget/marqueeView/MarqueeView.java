/*
 * Vertical text carousel built on ViewFlipper. startWithList replaces every child with one
 * TextView per string. When there are two or more strings, it installs slide-up animations and
 * starts flipping at the configured interval. Style values are read from XML attributes once, at
 * construction, and applied to each TextView as it is created.
 */
package cn.torlenia.app.page.widget.marqueeView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import cn.torlenia.app.R;

/**
 * 垂直滚动的文字轮播：一次显示一条，按固定间隔向上切换
 */
public class MarqueeView extends ViewFlipper {

    // 切换间隔，毫秒
    private int interval = 3000;
    // 动画时长，毫秒
    private int animDuration = 500;
    /**
     * Held in pixels. The default is 14sp converted with the display metrics, and mvTextSize
     * overrides it.
     */
    private float textSize;
    private int textColor = Color.GRAY;
    private boolean singleLine = true;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        interval = ta.getInteger(R.styleable.MarqueeView_mvInterval, interval);
        animDuration = ta.getInteger(R.styleable.MarqueeView_mvAnimDuration, animDuration);
        textSize = ta.getDimension(R.styleable.MarqueeView_mvTextSize, textSize);
        textColor = ta.getColor(R.styleable.MarqueeView_mvTextColor, textColor);
        singleLine = ta.getBoolean(R.styleable.MarqueeView_mvSingleLine, singleLine);
        ta.recycle();
        setFlipInterval(interval);
    }

    /**
     * 显示新的文字列表并开始轮播，空列表什么都不显示
     */
    public void startWithList(List<String> list) {
        // Stopping, removing and clearing first lets each call fully replace the previous list. A
        // null or empty list leaves the view blank and stopped.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (String text : list) {
            addView(createTextView(text));
        }
        // 一条以上才需要滚动
        if (list.size() > 1) {
            // Offsets are fractions of each child's own height. The incoming line rises from one
            // height below into place, while the outgoing line moves one height up.
            setInAnimation(createAnimation(1f, 0f));
            setOutAnimation(createAnimation(0f, -1f));
            startFlipping();
        } else {
            // A single line never flips, and clearing the animations keeps any later showNext from
            // sliding.
            setInAnimation(null);
            setOutAnimation(null);
        }
    }

    private Animation createAnimation(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(animDuration);
        return animation;
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setText(text);
        textView.setTextColor(textColor);
        // The size is given in pixels because textSize was already converted to pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setSingleLine(singleLine);
        if (singleLine) {
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return textView;
    }
}
