/*
 * Switches the status bar icons between dark and light by toggling one system UI visibility flag
 * on the activity's window.
 */
package cn.torlenia.app.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Describe:状态栏工具
 */
public class StatusBarUtils {

    /**
     * 设置状态栏图标颜色
     *
     * @param dark true 深色图标(用于浅色背景), false 浅色图标
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Starts from the current flags so other bits stay as they are; below API 23 the
            // method does nothing at all.
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
