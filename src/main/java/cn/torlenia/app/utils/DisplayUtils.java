/*
 * Converts dp and sp to whole pixels; dp2px uses the application's display metrics and sp2px those
 * of the given context.
 */
package cn.torlenia.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cn.torlenia.app.App;

/**
 * Describe:屏幕尺寸及单位转换
 */
public class DisplayUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values; e.g. 10 dp at density 2.75 is 27.5
        // and becomes 28.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * 屏幕宽高等信息
     */
    public static DisplayMetrics getDisplayMetrics() {
        return App.getApp().getResources().getDisplayMetrics();
    }
}
