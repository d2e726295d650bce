/*
 * Shows a bottom sheet that lists phone numbers under a title. Tapping a row dismisses the sheet
 * and passes that number to IntentUtils.goCall; the close button only dismisses it. The dialog is
 * kept in a static field so the click handlers, which are created before the dialog is built, can
 * reach it when they run.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.ChooseDataDialogBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.adapter.ChooseDataAdapter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.IntentUtils;
import cn.torlenia.app.utils.ListUtils;

import java.util.List;

public class CallPhoneDialog {
    /**
     * Each build overwrites this field, and the handlers read it at click time, so they act on the
     * most recently built dialog.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity mActivity, String title, List<String> dataList) {
        // Returns without showing anything when ListUtils.isListNotEmpty rejects the list.
        if (!ListUtils.isListNotEmpty(dataList)) {
            return;
        }
        ChooseDataDialogBinding dialogBinding = ChooseDataDialogBinding.inflate(mActivity.getLayoutInflater());
        dialogBinding.title.setText(title);
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.dataRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ChooseDataAdapter adapter = new ChooseDataAdapter();
        adapter.addData(dataList);
        adapter.setOnItemClickListener((a, v, pos) -> {
            dialog.dismiss();
            // The number is read from the adapter's data at the tapped position, after the sheet
            // has been dismissed.
            IntentUtils.goCall(mActivity, adapter.getData().get(pos));
        });
        dialogBinding.dataRv.setAdapter(adapter);
        // Dividers are 0.5dp thick in color_dddddd, inset 15dp at both ends, with lastLineVisible
        // enabled.
        dialogBinding.dataRv.addItemDecoration(
                new SpacesItemDecoration.Builder(mActivity)
                        .thickness((int) mActivity.getResources().getDimension(R.dimen.dp_0_5))
                        .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                        .paddingEnd((int) mActivity.getResources().getDimension(R.dimen.dp_15))
                        .paddingStart((int) mActivity.getResources().getDimension(R.dimen.dp_15))
                        .lastLineVisible(true)
                        .build()
        );
        // Full width and content height, opened from the bottom of the screen.
        dialog = new ApplicationDialog.Builder(mActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }
}
