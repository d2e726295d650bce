/*
 * Draws a rounded bar under the titles. onPageScrolled takes the current and next title bounds
 * from the list given by onPositionDataProvide. It interpolates the bar's left and right edges by
 * the scroll offset according to mode, blends the color list, stores the result in lineRect and
 * invalidates. onDraw only paints that rectangle, and nothing is drawn before position data
 * arrives.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 直线指示器，跟随翻页在标题之间移动
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    // 直线宽度等于标题宽度
    public static final int MODE_MATCH_EDGE = 0;
    // 直线宽度等于标题文字宽度
    public static final int MODE_WRAP_CONTENT = 1;
    // 直线宽度固定为lineWidth
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    /**
     * Distance in pixels between the bar's bottom and the bottom of this view.
     */
    private float yOffset;
    private float lineHeight;
    /**
     * Bar width, used only in MODE_EXACTLY.
     */
    private float lineWidth;
    /**
     * Corner radius for drawRoundRect; 0 gives square corners.
     */
    private float roundRadius;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Held by reference, so a list the provider refills is read on the next scroll callback.
     */
    private List<PositionData> positionDataList;
    /**
     * Colors cycle by page index and blend during a scroll; while this is null the paint keeps its
     * current color.
     */
    private List<Integer> colors;
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults are 3dp tall and 10dp wide, converted to pixels with the display density.
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int size = positionDataList.size();
        // Indexes are clamped into the list, so the last page reuses its own bounds as the next
        // ones and the bar never moves past the last title.
        PositionData current = positionDataList.get(Math.max(0, Math.min(size - 1, position)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(size - 1, position + 1)));

        if (colors != null && !colors.isEmpty()) {
            // Page i uses color i % size; with two colors the pages alternate, and offset 0.5
            // gives the halfway blend between them.
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }

        float leftX, nextLeftX, rightX, nextRightX;
        if (mode == MODE_MATCH_EDGE) {
            leftX = current.mLeft;
            nextLeftX = next.mLeft;
            rightX = current.mRight;
            nextRightX = next.mRight;
        } else if (mode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft;
            nextLeftX = next.mContentLeft;
            rightX = current.mContentRight;
            nextRightX = next.mContentRight;
        } else {
            // The fixed-width bar is centered in its title: left 100, width 80 and lineWidth 30
            // give an edge from 125 to 155.
            leftX = current.mLeft + (current.width() - lineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - lineWidth) / 2;
            rightX = current.mLeft + (current.width() + lineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + lineWidth) / 2;
        }

        // Linear interpolation: a left edge of 125 on the current title and 225 on the next, at
        // offset 0.4, gives 165.
        lineRect.left = leftX + (nextLeftX - leftX) * positionOffset;
        lineRect.right = rightX + (nextRightX - rightX) * positionOffset;
        // The bar sits at the bottom of this view, raised by yOffset.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    /**
     * Only the three MODE constants are accepted; any other value throws IllegalArgumentException.
     */
    public void setMode(int mode) {
        if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
            this.mode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList gives a fixed-size list backed by the given array.
        this.colors = Arrays.asList(colors);
    }
}
