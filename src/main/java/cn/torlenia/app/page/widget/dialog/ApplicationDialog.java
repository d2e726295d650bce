/*
 * A Dialog that is built only through its nested Builder. Builder setters fill a
 * DialogController.AlertParams. create() then constructs the dialog, has the params install the
 * content view and window gravity, animation and size through the dialog's controller, and then
 * applies the cancel and listener settings. show() runs create() and shows the result unless the
 * owning Activity is finishing.
 */
package cn.torlenia.app.page.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.torlenia.app.R;

/**
 * Description: 全局 Dialog
 */
public class ApplicationDialog extends Dialog {
    /**
     * Gives AlertParams.assemble access to this dialog and its window.
     */
    private final DialogController controller;

    /**
     * Private, so instances come only from Builder.create. The window already exists once super
     * returns, so it can go to the controller.
     */
    private ApplicationDialog(Context context, int themeResId) {
        super(context, themeResId);
        controller = new DialogController(this, getWindow());
    }

    public static class Builder {
        private final DialogController.AlertParams params;

        public Builder(Context context) {
            // Uses R.style.dialog as the default theme.
            this(context, R.style.dialog);
        }

        public Builder(Context context, int themeResId) {
            params = new DialogController.AlertParams(context, themeResId);
        }

        /**
         * The two setContentView overloads each clear the other's value, so the last call wins.
         */
        public Builder setContentView(View view) {
            params.contentView = view;
            params.contentViewResId = 0;
            return this;
        }

        public Builder setContentView(int layoutResId) {
            params.contentView = null;
            params.contentViewResId = layoutResId;
            return this;
        }

        public Builder fullScreenWidth() {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * Bottom gravity is always set; the slide animation is set only when the flag is true,
         * otherwise the current animation value stays.
         */
        public Builder fromBottom(boolean beatifulAnim) {
            if (beatifulAnim)
                params.animation = R.style.dialog_from_bottom_anim;
            params.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        /**
         * These values go straight into the window's layout params, so they are pixels or the
         * MATCH_PARENT and WRAP_CONTENT constants.
         */
        public Builder setWidthAndHeight(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public Builder addDefaultAnim() {
            params.animation = R.anim.dialog_from_bottom_anim_in;
            return this;
        }

        public Builder setAnim(int resId) {
            params.animation = resId;
            return this;
        }

        /**
         * One flag controls both back-key cancelling and cancelling on an outside touch.
         */
        public Builder setCancelAble(boolean cancelAble) {
            params.cancelAble = cancelAble;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            params.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
            return this;
        }

        /**
         * assemble runs first and throws IllegalArgumentException if no content view was given;
         * the listeners are attached afterwards.
         */
        ApplicationDialog create() {
            final ApplicationDialog dialog = new ApplicationDialog(params.context, params.themeResId);
            params.assemble(dialog.controller);
            dialog.setCancelable(params.cancelAble);
            dialog.setCanceledOnTouchOutside(params.cancelAble);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            dialog.setOnKeyListener(params.onKeyListener);
            return dialog;
        }

        public ApplicationDialog show() {
            final ApplicationDialog dialog = create();
            // If the Activity is finishing, the dialog is returned without being shown. Any
            // non-Activity context always shows it.
            if (params.context instanceof Activity) {
                if (!((Activity) params.context).isFinishing()) {
                    dialog.show();
                }
            } else {
                dialog.show();
            }
            return dialog;
        }
    }
}
