// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (not served): a popup whose content is
// this view, shown in a PopupWindow over the activity. Subclasses build their content in
// initPopupContent (by default the layout of getImplLayoutId), then onCreate runs once.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupView extends FrameLayout {

    // set by XPopup.Builder
    public View atView;
    public int offsetX;
    public int offsetY;
    public boolean hasShadowBg = true; // this stand-in draws no shadow behind the popup
    public boolean isClickThrough;
    public boolean isDestroyOnDismiss;

    private PopupWindow popupWindow;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's content; by default inflates getImplLayoutId into this view. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        View decorView = getActivity().getWindow().getDecorView();
        if (decorView.getWindowToken() == null) {
            decorView.post(this::show);
            return this;
        }
        if (popupWindow != null && popupWindow.isShowing()) return this;
        if (!created) {
            initPopupContent();
            onCreate();
            created = true;
        }
        popupWindow = new PopupWindow(this, getPopupWidth(), getPopupHeight());
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // without click-through a touch outside closes the popup and goes no further
        popupWindow.setOutsideTouchable(!isClickThrough);
        popupWindow.setFocusable(!isClickThrough);
        popupWindow.setOnDismissListener(this::onDismiss);
        int[] position = getPopupPosition(decorView);
        popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, position[0], position[1]);
        return this;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Closes at once with no exit animation, unlike XPopup, which plays the popup's
            // dismiss animation before it removes the popup.
            popupWindow.dismiss();
        }
    }

    private void onDismiss() {
        popupWindow = null;
        if (isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Window position of the popup's top-left corner; by default centred in the screen. */
    protected int[] getPopupPosition(View decorView) {
        measureContent(decorView);
        return new int[]{(decorView.getWidth() - getMeasuredWidth()) / 2,
                (decorView.getHeight() - getMeasuredHeight()) / 2};
    }

    protected void measureContent(View decorView) {
        measure(MeasureSpec.makeMeasureSpec(decorView.getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(decorView.getHeight(), MeasureSpec.AT_MOST));
    }

    protected Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
