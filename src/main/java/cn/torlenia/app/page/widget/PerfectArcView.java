/*
 * Draws a filled shape whose top edge is straight and whose bottom bulges downward in a curve,
 * painted with a left-to-right gradient. The arc height and both colors come from the arc_height,
 * arc_start_color and arc_end_color attributes. Without them, the arc height is 20dp and both ends
 * use colorPrimary, which gives a flat color. setColor swaps the colors later and triggers a
 * redraw.
 */
package cn.torlenia.app.page.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;

/**
 * 底边为外凸弧线的渐变背景，用作专区/拼团/秒杀页面的头部
 */
public class PerfectArcView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    // 弧线凸出的高度
    private float arcHeight;
    private int startColor;
    private int endColor;

    public PerfectArcView(Context context) {
        this(context, null);
    }

    public PerfectArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerfectArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PerfectArcView);
        // The 20dp default is converted to pixels; on a density of 3 that is 60px.
        arcHeight = ta.getDimension(R.styleable.PerfectArcView_arc_height,
                20 * context.getResources().getDisplayMetrics().density);
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        startColor = ta.getColor(R.styleable.PerfectArcView_arc_start_color, primary);
        endColor = ta.getColor(R.styleable.PerfectArcView_arc_end_color, primary);
        ta.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置渐变的起止颜色（从左到右）
     */
    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Skips drawing before the view has a size, which also avoids a zero-length gradient.
        if (width == 0 || height == 0) {
            return;
        }
        // Caps the arc at the view height so the curve's ends never rise above the top. For
        // example, height 40 with arc 60 uses 40, and the ends start at y 0.
        float arc = Math.min(arcHeight, height);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height - arc);
        // 控制点在底边下方arc处，弧线最低点正好落在底边
        path.quadTo(width / 2f, height + arc, 0, height - arc);
        path.close();
        // The shader is rebuilt on every draw, so width changes and setColor both take effect
        // without extra state.
        paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
    }
}
