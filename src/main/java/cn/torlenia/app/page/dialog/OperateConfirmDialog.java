/*
 * Builds a centred confirm dialog with an optional icon, title, description and cancel button. The
 * confirm button's text is set unconditionally. Each button dismisses the dialog and then reports
 * the choice to the listener, false for cancel and true for confirm. The dialog is kept in a
 * static field so these handlers can reach it.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.OperateConfirmDialogBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.utils.DisplayUtils;

public class OperateConfirmDialog {

    /**
     * Overwritten by each build; the handlers dismiss whichever dialog was built last.
     */
    private static ApplicationDialog dialog;

    /**
     * confirm is true for the confirm button and false for the cancel button.
     */
    public interface OnOperateConfirmClickListener {
        void onClick(boolean confirm);
    }

    /**
     * Short form that centres the description text.
     */
    public static void build(Activity mActivity, @DrawableRes int icon, String title, String desc, String cancelText, String confirmText, OnOperateConfirmClickListener listener) {
        build(mActivity, icon, title, desc, Gravity.CENTER, cancelText, confirmText, listener);
    }

    public static void build(Activity mActivity, @DrawableRes int icon, String title, String desc, int gravity, String cancelText, String confirmText, OnOperateConfirmClickListener listener) {
        OperateConfirmDialogBinding dialogBinding = OperateConfirmDialogBinding.inflate(mActivity.getLayoutInflater());
        // Both button labels are drawn in fake bold.
        dialogBinding.cancel.getPaint().setFakeBoldText(true);
        dialogBinding.confirm.getPaint().setFakeBoldText(true);
        // An icon id of 0 hides the icon.
        if (icon != 0) {
            dialogBinding.icon.setVisibility(View.VISIBLE);
            dialogBinding.icon.setImageResource(icon);
        } else {
            dialogBinding.icon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            dialogBinding.title.setVisibility(View.VISIBLE);
            dialogBinding.title.setText(title);
        } else {
            dialogBinding.title.setVisibility(View.GONE);
        }
        // The gravity is applied even when the description ends up hidden.
        dialogBinding.desc.setGravity(gravity);
        if (!TextUtils.isEmpty(desc)) {
            dialogBinding.desc.setVisibility(View.VISIBLE);
            dialogBinding.desc.setText(desc);
        } else {
            dialogBinding.desc.setVisibility(View.GONE);
        }
        // An empty cancelText removes the cancel button from the layout with GONE.
        if (!TextUtils.isEmpty(cancelText)) {
            dialogBinding.cancel.setVisibility(View.VISIBLE);
            dialogBinding.cancel.setText(cancelText);
        } else {
            dialogBinding.cancel.setVisibility(View.GONE);
        }
        dialogBinding.confirm.setText(confirmText);

        dialogBinding.cancel.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Dismissed before the listener runs; a null listener just closes the dialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(false);
                }
            }
        });
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(true);
                }
            }
        });

        // 290dp wide, content height, with the dialog_scale_anim style.
        dialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(DisplayUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }
}
