package cn.torlenia.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils {

    /**
     * 将未添加到界面的View绘制成Bitmap
     * The view is measured at its wanted size and laid out, so afterwards its children report
     * their real width and height.
     */
    public static Bitmap view2Bitmap(View view) {
        // UNSPECIFIED in both directions lets the view take whatever size its content wants.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The view must measure to a non-zero width and height for createBitmap. ARGB_8888 keeps
        // transparency.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
