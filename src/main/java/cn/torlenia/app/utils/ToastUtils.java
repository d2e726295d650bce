package cn.torlenia.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import cn.torlenia.app.App;
import cn.torlenia.app.databinding.ToastViewBinding;

/**
 * Describe:自定义样式的Toast (layout toast_view)
 */
public class ToastUtils {

    /**
     * The last toast shown, kept so that the next call can cancel it.
     */
    private static Toast toast;

    /**
     * @param context may be null (JsonCallback passes AppManager.currentActivity()); the App
     *                context is used then
     */
    public static void showToast(Context context, String msg) {
        // A null or empty message shows nothing and leaves the current toast up.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (context == null) {
            context = App.getApp();
        }
        // 取消上一个, so quick successive messages do not queue up
        if (toast != null) {
            toast.cancel();
        }
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(context));
        binding.content.setText(msg);
        // Only the toast takes the application context. The layout above is inflated with the
        // context passed in.
        toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
