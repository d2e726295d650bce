// Stand-in for com.jaygoo.widget.RangeSeekBar (not served): a bar that shows its progress (0..100)
// as a filled track; the code only displays progress and disables dragging.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {

    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The range is fixed at 0..100 and no thumb is drawn or dragged, where the library takes its
     * range from its attributes or setRange and draws thumbs the user can move.
     */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = getWidth() * progress / MAX;
        paint.setColor(Color.rgb(0xFF, 0x45, 0x3A));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
