/*
 * Opens a full-screen image viewer through XPopup. The three shorter show overloads feed the
 * four-argument one: a single URL becomes a one-element list at position 0, and a missing
 * ImageView is passed as null.
 */
package cn.torlenia.app.page.popup;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import cn.torlenia.app.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePopup {

    public static void show(Activity activity, String url) {
        show(activity, url, null);
    }

    public static void show(Activity activity, String url, ImageView imageView) {
        show(activity, Collections.singletonList(url), 0, imageView);
    }

    public static void show(Activity activity, List<String> urls, int position) {
        show(activity, urls, position, null);
    }

    public static void show(Activity activity, List<String> urls, int position, ImageView imageView) {
        // The URLs are copied into a fresh ArrayList, so later changes to the caller's list never
        // reach the viewer, and an immutable singletonList is never handed over.
        ArrayList<String> imageList = new ArrayList<>(urls);
        // Images load through SmartGlideImageLoader with ps_image_placeholder, on a dark
        // background of rgb(32, 36, 46).
        new XPopup.Builder(activity)
                .asImageViewer(imageView, position, imageList,
                        false, true, -1, -1, -1,
                        false, Color.rgb(32, 36, 46), null,
                        new SmartGlideImageLoader(R.drawable.ps_image_placeholder), null)
                .show();
    }
}
