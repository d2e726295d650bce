/*
 * Links an ApplicationDialog to its window and holds the AlertParams that the Builder fills.
 * Calling AlertParams.assemble with a controller sets the dialog's content from either a layout id
 * or a ready View, and then applies gravity, an optional window animation and width and height to
 * the window attributes.
 */
package cn.torlenia.app.page.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogController {
    private final ApplicationDialog dialog;
    private final Window window;

    public DialogController(ApplicationDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public ApplicationDialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }

    public void setViewHelper() {
    }

    /**
     * A mutable holder filled by the Builder and read once by assemble.
     */
    public static class AlertParams {
        public Context context;
        public int themeResId;
        public int contentViewResId;
        public View contentView;

        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;

        public AlertParams(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        // 辅助属性
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Together with width, defaults to WRAP_CONTENT, centered, with no custom animation and
         * cancelable.
         */
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int gravity = Gravity.CENTER;
        /**
         * 0 means setWindowAnimations is skipped, so the theme's animation stays.
         */
        public int animation = 0;
        public boolean cancelAble = true;

        /**
         * Must run after a content view is set. It installs the view first, then adjusts the
         * window.
         */
        public void assemble(DialogController controller) {
            // 1. set dialog view
            DialogHelper helper = null;
            if (contentViewResId != 0) {
                helper = new DialogHelper(context, contentViewResId);
            }
            // contentView is checked after the resource id, so a View wins if both are set; the
            // Builder clears one whenever it sets the other.
            if (contentView != null) {
                helper = new DialogHelper();
                helper.setContentView(contentView);
            }
            if (helper == null)
                throw new IllegalArgumentException("Please Call Builder.setContentView method before Builder.assemble!");

            controller.getDialog().setContentView(helper.getContentView());
            controller.setViewHelper();
            // 2. set dialog gravity, animation and size
            Window window = controller.getWindow();
            window.setGravity(gravity);
            if (animation != 0)
                window.setWindowAnimations(animation);
            // The attributes are read, changed and written back with setAttributes, which makes
            // the new size take effect.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = this.width;
            lp.height = this.height;
            window.setAttributes(lp);
        }
    }
}
