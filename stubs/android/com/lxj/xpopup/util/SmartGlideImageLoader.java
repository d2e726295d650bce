// Stand-in for XPopup's com.lxj.xpopup.util.SmartGlideImageLoader: loads the viewer's images with
// the served Glide, showing the placeholder resource while loading.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {

    private final int errImg;

    public SmartGlideImageLoader(int errImg) {
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).placeholder(errImg).error(errImg).into(imageView);
    }
}
