/*
 * Image view that masks its drawn output to a rounded rectangle or an oval, then strokes an
 * optional border on top. The mask is applied to whatever super.onDraw produced, so it shapes any
 * drawable the view shows. With no oval flag and no positive radius, it skips the offscreen layer
 * and draws normally plus the border.
 */
package cn.torlenia.app.page.widget.roundImage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.torlenia.app.R;

/**
 * 圆角/圆形图片，可带描边；按图片绘制结果裁剪，Glide加载的图片和占位图都适用
 */
public class RoundedImageView extends AppCompatImageView {

    private float cornerRadius;
    private float borderWidth;
    private int borderColor;
    // 是否画成椭圆（宽高相等时为圆形）
    private boolean oval;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        cornerRadius = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        borderWidth = ta.getDimension(R.styleable.RoundedImageView_riv_border_width, 0);
        borderColor = ta.getColor(R.styleable.RoundedImageView_riv_border_color, Color.BLACK);
        oval = ta.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        ta.recycle();

        // DST_IN keeps already-drawn pixels only where the mask path is painted, so everything
        // outside the shape becomes transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (!oval && cornerRadius <= 0) {
            super.onDraw(canvas);
            drawBorder(canvas, width, height);
            return;
        }
        // 先把图片画到离屏层，再用圆角形状做遮罩
        int save = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        rect.set(0, 0, width, height);
        maskPath.reset();
        if (oval) {
            maskPath.addOval(rect, Path.Direction.CW);
        } else {
            maskPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(save);
        // The border is drawn after the layer is restored, so the mask cannot cut it.
        drawBorder(canvas, width, height);
    }

    private void drawBorder(Canvas canvas, int width, int height) {
        if (borderWidth <= 0) {
            return;
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // A stroke is centred on its path, so insetting by half its width keeps the whole stroke
        // inside the bounds.
        float half = borderWidth / 2;
        rect.set(half, half, width - half, height - half);
        if (oval) {
            canvas.drawOval(rect, borderPaint);
        } else {
            // Reducing the radius by the same half-width makes the stroke's outer edge follow the
            // masked corner. For example, radius 20 and border 4 give a rect inset by 2 with
            // radius 18; the radius never goes below 0.
            float radius = Math.max(0, cornerRadius - half);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
