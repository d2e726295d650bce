// Stand-in for the ZXing fork's com.chaincotec.zxing.ViewfinderView (not served): dims the screen
// around a square scan frame with corner marks.
package com.chaincotec.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame here is always a centred square two thirds of the shorter side, in fixed
        // colours and with no moving scan line, where the library's view takes its frame and
        // colours from attributes and animates a laser line.
        int size = Math.min(width, height) * 2 / 3;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        int right = left + size;
        int bottom = top + size;
        paint.setColor(Color.argb(0x60, 0, 0, 0));
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, width, bottom, paint);
        canvas.drawRect(0, bottom, width, height, paint);
        float density = getResources().getDisplayMetrics().density;
        float corner = 16 * density;
        float stroke = 3 * density;
        paint.setColor(Color.rgb(0x1F, 0xA8, 0xF1));
        canvas.drawRect(left, top, left + corner, top + stroke, paint);
        canvas.drawRect(left, top, left + stroke, top + corner, paint);
        canvas.drawRect(right - corner, top, right, top + stroke, paint);
        canvas.drawRect(right - stroke, top, right, top + corner, paint);
        canvas.drawRect(left, bottom - stroke, left + corner, bottom, paint);
        canvas.drawRect(left, bottom - corner, left + stroke, bottom, paint);
        canvas.drawRect(right - corner, bottom - stroke, right, bottom, paint);
        canvas.drawRect(right - stroke, bottom - corner, right, bottom, paint);
    }
}
