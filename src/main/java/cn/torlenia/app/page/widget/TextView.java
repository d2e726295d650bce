/*
 * A TextView that turns off extra font padding and shifts its text size by the user's chosen size
 * level when it is created.
 */
package cn.torlenia.app.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.UserUtils;

/**
 * Description: 自动加上字体大小及 字体内边距 的 TextView
 */
public class TextView extends AppCompatTextView {

    public TextView(Context context) {
        super(context);
        initView();
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setIncludeFontPadding(false);
        // Runs after super, so getTextSize() already returns the XML or style size in pixels.
        // SMALL and BIG shift it by 2sp converted to pixels, and NORMAL writes it back unchanged.
        // Example: with 28px text and sp2px returning 4, SMALL gives 24px and BIG gives 32px.
        switch (UserUtils.getInstance().getTextSize()) {
            case SMALL:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - DisplayUtils.sp2px(getContext(), 2));
                break;
            case NORMAL:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
                break;
            case BIG:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + DisplayUtils.sp2px(getContext(), 2));
                break;
        }
    }
}
