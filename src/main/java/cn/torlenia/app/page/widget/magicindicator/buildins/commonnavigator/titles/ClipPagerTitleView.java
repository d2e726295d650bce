/*
 * Draws a centered text label twice: first fully in textColor, then in clipColor through a clip
 * rectangle whose width follows the enter/leave progress. A colored band therefore sweeps across
 * the text as pages scroll. Text bounds are measured in onMeasure and reused for drawing and for
 * the content bounds that the indicator reads.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 文字标题：指示器盖住的部分用clipColor绘制，其余部分用textColor绘制
 */
public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {

    private String text;
    private int textColor;
    private int clipColor;
    // true：从左边开始裁剪，false：从右边开始裁剪
    private boolean leftToRight;
    /**
     * Fraction from 0 to 1 of the view width that is painted in clipColor.
     */
    private float clipPercent;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        // Default text size is 16dp and horizontal padding is 10dp, both converted to pixels with
        // the display density.
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        int padding = (int) (10 * density);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTextBounds();
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
    }

    private int measure(int measureSpec, boolean width) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // The desired size is the text bounds plus padding. EXACTLY uses the parent's size,
        // AT_MOST caps the desired size at it, and UNSPECIFIED uses the desired size as is.
        int content = width ? textBounds.width() + getPaddingLeft() + getPaddingRight()
                : textBounds.height() + getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        } else if (mode == MeasureSpec.AT_MOST) {
            return Math.min(content, size);
        }
        return content;
    }

    private void measureTextBounds() {
        // Null text is measured as an empty string, which gives zero-size bounds.
        String s = text == null ? "" : text;
        paint.getTextBounds(s, 0, s.length(), textBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            return;
        }
        int x = (getWidth() - textBounds.width()) / 2;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Baseline centering: with height 100, font top -30 and bottom 8, y = (100 - 8 + 30) / 2 =
        // 61.
        int y = (int) ((getHeight() - fontMetrics.bottom - fontMetrics.top) / 2);

        // 先画底色文字
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);

        // 再画被指示器盖住的部分
        canvas.save();
        if (leftToRight) {
            // A clipPercent of 0.3 paints the left 30% of the width in clipColor.
            canvas.clipRect(0, 0, getWidth() * clipPercent, getHeight());
        } else {
            canvas.clipRect(getWidth() * (1 - clipPercent), 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        // restore removes the clip, so later drawing is not limited by it.
        canvas.restore();
    }

    /**
     * Selection does not change the drawing; the look comes only from onLeave and onEnter.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leaving title clips from the opposite side and keeps 1 - leavePercent. Leaving at 0.3
        // from left to right colors its right 70%, while the entering neighbour colors its left
        // 30%.
        this.leftToRight = !leftToRight;
        clipPercent = 1.0f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        this.leftToRight = leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        // Text changes the measured size, so a new layout is requested instead of just a redraw.
        requestLayout();
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        // Text edges in the parent's coordinates, centered the same way as in onDraw, using the
        // bounds from the last measure.
        return getLeft() + getWidth() / 2 - textBounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Top and bottom come from the font's full line height centered in the view's height,
        // counted from the view's own top.
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }
}
