/*
 * Shows a bottom sheet with a price and two payment options. Picking one dismisses the sheet and
 * then reports Payment.ALI_PAY or Payment.WECHAT_PAY to the listener; the close button reports
 * nothing. The static dialog field lets the handlers built before the dialog dismiss it.
 */
package cn.torlenia.app.page.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.torlenia.app.databinding.ChoosePaymentDialogBinding;
import cn.torlenia.app.enums.Payment;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;

public class ChoosePaymentDialog {
    /**
     * Overwritten by each build, so the handlers dismiss the latest dialog.
     */
    private static ApplicationDialog dialog;

    public static void build(Activity mActivity, String price, OnPaymentChoosedListener listener) {
        ChoosePaymentDialogBinding dialogBinding = ChoosePaymentDialogBinding.inflate(mActivity.getLayoutInflater());
        dialogBinding.price.setText(price);
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.alipayView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The sheet is dismissed before the listener runs; with a null listener the tap
                // only closes the sheet.
                dialog.dismiss();
                if (listener != null) {
                    listener.onChoosed(Payment.ALI_PAY);
                }
            }
        });
        dialogBinding.wechatPayView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onChoosed(Payment.WECHAT_PAY);
                }
            }
        });

        dialog = new ApplicationDialog.Builder(mActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

    /**
     * Receives the chosen payment method, called once per pick.
     */
    public interface OnPaymentChoosedListener {
        void onChoosed(Payment payment);
    }
}
