// Stand-in for XPopup's com.lxj.xpopup.XPopup (not served): the Builder that configures a popup
// (anchor view, offsets, dismiss behaviour) and makes a custom popup or an image viewer.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean isDestroyOnDismiss;
        private int offsetX;
        private int offsetY;
        private boolean hasShadowBg = true;
        private boolean isClickThrough;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isClickThrough(boolean isClickThrough) {
            this.isClickThrough = isClickThrough;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            popupView.isDestroyOnDismiss = isDestroyOnDismiss;
            popupView.offsetX = offsetX;
            popupView.offsetY = offsetY;
            popupView.hasShadowBg = hasShadowBg;
            popupView.isClickThrough = isClickThrough;
            return popupView;
        }

        /**
         * A full-screen pager over the images, opened at currentPosition; a tap closes it.
         * isInfinite, the placeholder look and the save button are not offered by this stand-in
         * (the code turns them off or leaves the defaults).
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            // srcView is ignored here, while XPopup animates the viewer out of and back into
            // srcView.
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, urls, currentPosition,
                    bgColor, srcViewUpdateListener, imageLoader, longPressListener);
            return (ImageViewerPopupView) asCustom(popupView);
        }
    }
}
