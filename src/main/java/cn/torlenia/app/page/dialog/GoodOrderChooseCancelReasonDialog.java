/*
 * Shows a bottom sheet of cancel reasons taken from the GoodOrderCancelReason string array.
 * Tapping a row only marks it as checked in the adapter. Confirm hands the checked reason to the
 * listener. If nothing is checked, confirm shows a toast and leaves the sheet open, so the
 * listener is called only after getCheckedReason has returned non-null. Close dismisses without
 * calling the listener.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.GoodOrderChooseCancelReasonDialogBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.adapter.GoodOrderChooseCancelReasonAdapter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class GoodOrderChooseCancelReasonDialog {

    /**
     * Overwritten by each build; the handlers read it at click time.
     */
    private static ApplicationDialog dialog;

    /**
     * Receives the reason text chosen in the sheet.
     */
    public interface OnCancelReasonChoosedListener {
        void onChoosed(String cancelReason);
    }


    public static void build(Activity mActivity, OnCancelReasonChoosedListener listener) {

        GoodOrderChooseCancelReasonDialogBinding dialogBinding = GoodOrderChooseCancelReasonDialogBinding.inflate(mActivity.getLayoutInflater());
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.goodOrderCancelReasonRv.setLayoutManager(new LinearLayoutManager(mActivity));
        GoodOrderChooseCancelReasonAdapter reasonAdapter = new GoodOrderChooseCancelReasonAdapter();
        // Rows appear in the same order as the string array resource.
        List<String> data = Arrays.asList(mActivity.getResources().getStringArray(R.array.GoodOrderCancelReason));
        reasonAdapter.addData(data);

        reasonAdapter.setOnItemClickListener((a, v, pos) -> {
            // Selection only: nothing is dismissed or reported until confirm is tapped.
            reasonAdapter.setCheckedIndex(pos);
        });
        dialogBinding.goodOrderCancelReasonRv.setAdapter(reasonAdapter);
        // Transparent 15dp gaps, with firstLineVisible and lastLineVisible enabled, so the divider
        // acts as spacing around the rows.
        dialogBinding.goodOrderCancelReasonRv.addItemDecoration(
                new SpacesItemDecoration.Builder(mActivity)
                        .thickness((int) mActivity.getResources().getDimension(R.dimen.dp_15))
                        .color(Color.TRANSPARENT)
                        .firstLineVisible(true)
                        .lastLineVisible(true)
                        .build()
        );

        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Blocks confirm until a row is checked and keeps the sheet open.
                if (reasonAdapter.getCheckedReason() == null) {
                    ToastUtils.showToast(mActivity, "请选择取消原因");
                    return;
                }
                // Dismisses before reporting; with a null listener confirm only closes the sheet.
                dialog.dismiss();
                if (listener != null) {
                    listener.onChoosed(reasonAdapter.getCheckedReason());
                }
            }
        });

        // Full width, content height, opened from the bottom of the screen.
        dialog = new ApplicationDialog.Builder(mActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }
}
