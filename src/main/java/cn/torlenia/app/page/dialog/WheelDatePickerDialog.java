/*
 * Shows a full-width date picker dialog anchored to the bottom of the screen and reports the
 * chosen date string to a callback on confirm. The two shorter build overloads fill in defaults
 * (days shown, no preselected date) and delegate to the full one. Each call creates its own dialog
 * instead of sharing a static field.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.torlenia.app.databinding.WheelDateChooseDialogBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;

public class WheelDatePickerDialog {

    public static void build(Activity activity, OnCheckedListener listener) {
        build(activity, true, listener);
    }

    public static void build(Activity activity, boolean isNeedDay, OnCheckedListener listener) {
        build(activity, isNeedDay, null, listener);
    }

    public static void build(Activity activity, boolean isNeedDay, String defaultCheck, OnCheckedListener listener) {
        final WheelDateChooseDialogBinding dialogBinding = WheelDateChooseDialogBinding.inflate(activity.getLayoutInflater());
        // The click handlers are created before the dialog exists. This one-element array lets
        // them reach the dialog once it is assigned below.
        final ApplicationDialog[] shown = new ApplicationDialog[1];
        dialogBinding.datePicker.setNeedDay(isNeedDay);
        // setDefaultCheck is skipped for a null or empty defaultCheck.
        if (!TextUtils.isEmpty(defaultCheck)) {
            dialogBinding.datePicker.setDefaultCheck(defaultCheck);
        }
        dialogBinding.cancel.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                shown[0].dismiss();
            }
        });
        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Dismisses first, then passes datePicker.getDate() to the listener if one was
                // given. Cancel only dismisses.
                shown[0].dismiss();
                if (listener != null) {
                    listener.onChecked(dialogBinding.datePicker.getDate());
                }
            }
        });
        shown[0] = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

    public interface OnCheckedListener {
        void onChecked(String date);
    }
}
