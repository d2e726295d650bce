/*
 * Helper shared by the round layouts. It reads corner, background and border attributes once,
 * builds a GradientDrawable background from them, and can clip child drawing to the same corner
 * shape. The owning layout creates it after its own constructor has applied android:background,
 * and routes dispatchDraw through it. Each setter rebuilds the single drawable instance and
 * reinstalls it.
 */
package cn.torlenia.app.page.widget.roundLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import cn.torlenia.app.R;

/**
 * 圆角布局的背景助手：按属性生成圆角、描边的背景，运行时修改后重新生成
 */
public class RoundHelper {

    private final View view;

    /**
     * Each corner falls back to corner_radius when its own attribute is absent.
     */
    private float cornerRadiusTopLeft;
    private float cornerRadiusTopRight;
    private float cornerRadiusBottomLeft;
    private float cornerRadiusBottomRight;
    private int backgroundColorNormal;
    private int borderWidthNormal;
    private int borderColorNormal;
    // 是否按圆角裁剪子View
    private boolean clipLayout;

    /**
     * One drawable is reused: each update changes it and sets it as the background again.
     */
    private final GradientDrawable backgroundDrawable = new GradientDrawable();
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    RoundHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        float cornerRadius = ta.getDimension(R.styleable.RoundLayout_corner_radius, 0);
        cornerRadiusTopLeft = ta.getDimension(R.styleable.RoundLayout_corner_radius_top_left, cornerRadius);
        cornerRadiusTopRight = ta.getDimension(R.styleable.RoundLayout_corner_radius_top_right, cornerRadius);
        cornerRadiusBottomLeft = ta.getDimension(R.styleable.RoundLayout_corner_radius_bottom_left, cornerRadius);
        cornerRadiusBottomRight = ta.getDimension(R.styleable.RoundLayout_corner_radius_bottom_right, cornerRadius);
        // 没有设置background_normal时沿用android:background的纯色
        int defaultColor = 0;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            defaultColor = ((ColorDrawable) background).getColor();
        }
        boolean hasBackground = ta.hasValue(R.styleable.RoundLayout_background_normal);
        backgroundColorNormal = ta.getColor(R.styleable.RoundLayout_background_normal, defaultColor);
        borderWidthNormal = ta.getDimensionPixelSize(R.styleable.RoundLayout_border_width_normal, 0);
        borderColorNormal = ta.getColor(R.styleable.RoundLayout_border_color_normal, 0);
        clipLayout = ta.getBoolean(R.styleable.RoundLayout_clip_layout, false);
        ta.recycle();

        // 设置了圆角相关属性时才替换背景；android:background给的非纯色图片保留不动
        boolean plainBackground = background == null || background instanceof ColorDrawable;
        // The background is replaced only if background_normal is set or the current background is
        // absent or a plain color. It must also have something to show: a fill color, a border or
        // a corner. An image background with only corner_radius set is left in place.
        if ((hasBackground || plainBackground) && (hasBackground || borderWidthNormal > 0 || hasCorner())) {
            updateBackground();
        }
    }

    private boolean hasCorner() {
        return cornerRadiusTopLeft > 0 || cornerRadiusTopRight > 0
                || cornerRadiusBottomLeft > 0 || cornerRadiusBottomRight > 0;
    }

    private float[] radii() {
        // GradientDrawable reads eight values as x/y pairs, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left.
        return new float[]{cornerRadiusTopLeft, cornerRadiusTopLeft,
                cornerRadiusTopRight, cornerRadiusTopRight,
                cornerRadiusBottomRight, cornerRadiusBottomRight,
                cornerRadiusBottomLeft, cornerRadiusBottomLeft};
    }

    private void updateBackground() {
        backgroundDrawable.setCornerRadii(radii());
        backgroundDrawable.setColor(backgroundColorNormal);
        backgroundDrawable.setStroke(borderWidthNormal, borderColorNormal);
        view.setBackground(backgroundDrawable);
        view.invalidate();
    }

    /**
     * Each setter calls updateBackground, which always calls setBackground, so the generated
     * drawable replaces even an image background the constructor had kept.
     */
    public void setBackgroundColorNormal(int backgroundColorNormal) {
        this.backgroundColorNormal = backgroundColorNormal;
        updateBackground();
    }

    public void setBorderColorNormal(int borderColorNormal) {
        this.borderColorNormal = borderColorNormal;
        updateBackground();
    }

    public void setCornerRadiusTopRight(float cornerRadiusTopRight) {
        this.cornerRadiusTopRight = cornerRadiusTopRight;
        updateBackground();
    }

    public void setCornerRadiusBottomRight(float cornerRadiusBottomRight) {
        this.cornerRadiusBottomRight = cornerRadiusBottomRight;
        updateBackground();
    }

    /**
     * 在布局的dispatchDraw中调用：需要时按圆角裁剪后再绘制子View
     */
    void dispatchDraw(Canvas canvas, Runnable drawChildren) {
        // Without clipping enabled, or without any positive corner, children draw unclipped.
        if (!clipLayout || !hasCorner()) {
            drawChildren.run();
            return;
        }
        rect.set(0, 0, view.getWidth(), view.getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radii(), Path.Direction.CW);
        // Saving before clipPath and restoring afterwards confines the clip to the children. The
        // background is drawn before dispatchDraw and gets its shape from the drawable instead.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        drawChildren.run();
        canvas.restoreToCount(save);
    }
}
