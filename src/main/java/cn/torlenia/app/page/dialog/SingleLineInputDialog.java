/*
 * Shows a modal single-line text input with a title, a live character counter, an optional cancel
 * button and a confirm button that hands the trimmed text to a callback. build inflates the
 * layout, installs the length filter and text watcher, sets the initial text and the click
 * handlers, and only then creates and shows the dialog. The handlers read the shared static dialog
 * field at click time, so they act on the dialog from the most recent build call.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.SingleLineInputDialogBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.ToastUtils;

public class SingleLineInputDialog {
    /**
     * Assigned at the end of build, after the click handlers that use it are registered; this
     * works because the handlers only read it when clicked.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity activity, String title, String hint, String content, int limit, String cancelText, String confirmText, OnOperateConfirmClickListener listener) {
        final SingleLineInputDialogBinding dialogBinding = SingleLineInputDialogBinding.inflate(activity.getLayoutInflater());
        dialogBinding.title.setText(title);
        // The length filter is installed before setText, so an initial content longer than limit
        // is cut to limit characters.
        dialogBinding.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        dialogBinding.content.setHint(hint);
        dialogBinding.length.setText("0/" + limit);
        dialogBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every edit; for example, five typed characters with
                // limit 30 show 5/30.
                dialogBinding.length.setText(s.length() + "/" + limit);
            }
        });
        // Set after the watcher is attached, so the counter shows the initial text's length
        // instead of staying at 0/limit.
        dialogBinding.content.setText(content);
        dialogBinding.cancel.getPaint().setFakeBoldText(true);
        dialogBinding.confirm.getPaint().setFakeBoldText(true);
        // A null or empty cancelText hides the cancel button, leaving only confirm.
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
                dialog.dismiss();
            }
        });
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
                // By this point the dialog has already been dismissed. When the text has no
                // characters, the hint is shown as a toast and the listener is not called.
                if (StringUtils.isNoChars(dialogBinding.content.getText().toString())) {
                    ToastUtils.showToast(activity, hint);
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(dialogBinding.content.getText().toString().trim());
                }
            }
        });

        dialog = new ApplicationDialog.Builder(activity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(DisplayUtils.dp2px(290), LinearLayout.LayoutParams.WRAP_CONTENT)
                .show();
    }

    public interface OnOperateConfirmClickListener {
        void onConfirm(String content);
    }
}
