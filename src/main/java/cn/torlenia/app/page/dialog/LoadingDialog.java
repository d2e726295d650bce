/*
 * Keeps one shared loading dialog across screens in static fields. build reuses a dialog that is
 * already showing and only swaps its text; otherwise it inflates a new 200x130dp dialog that
 * cannot be cancelled. An empty or null message shows the default text. dismiss closes the dialog
 * while the last activity passed to build is alive, and drops the reference without closing it
 * once that activity is null or destroyed.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.LoadingDialogBinding;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.utils.DisplayUtils;

public class LoadingDialog {

    private static LoadingDialogBinding dialogBinding;
    private static ApplicationDialog requestDialog;
    /**
     * The activity from the latest build call; dismiss checks it.
     */
    private static Activity mActivity;

    public static void build(Activity mActivity, String message) {
        // Stored before the finishing check, so dismiss still looks at this activity even when
        // nothing was shown.
        LoadingDialog.mActivity = mActivity;
        if (mActivity.isFinishing()) {
            return;
        }
        // Reuse case: two requests that each call build share one dialog, and the first dismiss
        // closes it for both.
        if (requestDialog != null && requestDialog.isShowing() && dialogBinding != null) {
            if (!TextUtils.isEmpty(message)) {
                dialogBinding.tip.setText(message);
            } else {
                dialogBinding.tip.setText("加载中...");
            }
            return;
        }
        dialogBinding = LoadingDialogBinding.inflate(mActivity.getLayoutInflater());
        if (!TextUtils.isEmpty(message)) {
            dialogBinding.tip.setText(message);
        } else {
            dialogBinding.tip.setText("加载中...");
        }
        requestDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(DisplayUtils.dp2px(200), DisplayUtils.dp2px(130))
                .setCancelAble(false)
                .show();
    }

    public static void dismiss() {
        // The activity is gone, so the reference is dropped without calling dismiss on the dialog.
        if (mActivity == null || mActivity.isDestroyed()) {
            requestDialog = null;
            return;
        }
        // Nothing to close when no dialog exists or it is no longer showing.
        if (requestDialog == null || !requestDialog.isShowing()) {
            return;
        }

        requestDialog.dismiss();
        requestDialog = null;
    }
}
