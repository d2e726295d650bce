/*
 * Lays children out left to right and wraps to a new line when the next child would overflow the
 * width inside the padding. onMeasure and onLayout apply the same wrapping rule. onMeasure only
 * sums line widths and heights to size the view. onLayout regroups the children into allViews,
 * lineHeights and lineWidths, then places each line, aligned by tag_gravity. Child slots include
 * margins, so every child must carry MarginLayoutParams, which the generateLayoutParams overrides
 * and checkLayoutParams ensure.
 */
package cn.torlenia.app.page.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.torlenia.app.R;

/**
 * 流式布局：子View从左到右排列，一行放不下时换行
 */
public class FlowLayout extends ViewGroup {

    /**
     * Values of the tag_gravity attribute; any value other than CENTER or RIGHT lays lines out
     * from the left.
     */
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    // 每一行的子View
    private final List<List<View>> allViews = new ArrayList<>();
    // 每一行的高度
    private final List<Integer> lineHeights = new ArrayList<>();
    // 每一行的宽度
    private final List<Integer> lineWidths = new ArrayList<>();

    private int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        gravity = ta.getInt(R.styleable.FlowLayout_tag_gravity, LEFT);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // Width left for children once padding is removed; the wrap test compares line widths
        // against this.
        int available = sizeWidth - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0;
        int lineWidth = 0, lineHeight = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // GONE children take no space and play no part in wrapping.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The cast is sound because checkLayoutParams only accepts MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // lineWidth > 0 keeps a child wider than the whole row from leaving an empty line
            // before it; it gets a line of its own instead. Under UNSPECIFIED width nothing wraps.
            // Example: with 300 available and three 120-wide children, the line grows to 240, the
            // third would make 360 and wraps, so width ends at 240 and height is the sum of both
            // line heights.
            if (lineWidth > 0 && modeWidth != MeasureSpec.UNSPECIFIED
                    && lineWidth + childWidth > available) {
                // 换行
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The loop never closes the last line, so its width and height are added here.
        width = Math.max(width, lineWidth);
        height += lineHeight;

        // EXACTLY takes the given size as is; other modes report the content size plus padding.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared on every pass so the lists describe only the current layout.
        allViews.clear();
        lineHeights.clear();
        lineWidths.clear();

        // Uses the width the view actually received, which may differ from the one onMeasure
        // assumed.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0;
        List<View> lineViews = new ArrayList<>();

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Same wrap rule as onMeasure, but without the UNSPECIFIED case, because the width is
            // fixed by now.
            if (lineWidth > 0 && lineWidth + childWidth > width) {
                allViews.add(lineViews);
                lineHeights.add(lineHeight);
                lineWidths.add(lineWidth);
                lineViews = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineViews.add(child);
        }
        // Stores the last line; with no visible children this is a single empty line with width
        // and height 0.
        allViews.add(lineViews);
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);

        int top = getPaddingTop();
        for (int i = 0; i < allViews.size(); i++) {
            List<View> views = allViews.get(i);
            int left;
            // 按tag_gravity对齐每一行
            switch (gravity) {
                case CENTER:
                    // Centers the line in the inner width: width 300 with a 200-wide line starts
                    // at padding plus 50.
                    left = getPaddingLeft() + (width - lineWidths.get(i)) / 2;
                    break;
                case RIGHT:
                    // Right alignment: the same 300 and 200 start at padding plus 100.
                    left = getPaddingLeft() + width - lineWidths.get(i);
                    break;
                default:
                    left = getPaddingLeft();
                    break;
            }
            for (View child : views) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // The child's box sits inside its margins, while left advances by the full slot,
                // margins included.
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // The next line starts below the tallest slot of this line, margins included.
            top += lineHeights.get(i);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets layout_margin attributes in XML reach the children.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        // Params without margins keep their width and height and get zero margins.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
