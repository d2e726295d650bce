/*
 * Shows a single login-expired notice, built with setCancelAble(false), whose only button opens
 * the login screen and then asks AppManager to finish all activities.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.TokenInvalidDialogBinding;
import cn.torlenia.app.page.activity.LoginActivity;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.DisplayUtils;

public class TokenInvalidDialog {
    private static ApplicationDialog dialog;

    public static void build(final Activity activity) {
        // Returns early while an earlier notice is still showing, so repeated expiry reports do
        // not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        final TokenInvalidDialogBinding dialogBinding = TokenInvalidDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.title.setText(R.string.login_expired);
        dialogBinding.content.setText(R.string.token_expired_tip);
        dialogBinding.confirm.setText(R.string.login_again);

        dialogBinding.confirm.setOnClickListener(v -> {
            // The login activity is started before finishAllActivity, so a new screen is launched
            // before the existing stack is closed.
            dialog.dismiss();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            AppManager.getAppManager().finishAllActivity();
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(DisplayUtils.dp2px(270), LinearLayout.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

}
