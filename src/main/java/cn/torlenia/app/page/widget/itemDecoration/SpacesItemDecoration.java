/*
 * Adds spacing and optional divider lines between the items of a linear list, configured once
 * through Builder. getItemOffsets reserves thickness pixels after each item, plus before the first
 * item or after the last when those flags are set. onDraw fills exactly those strips with the
 * paint color, using the same before/after rules so that lines and gaps match. Any mode other than
 * HORIZONTAL behaves as vertical.
 */
package cn.torlenia.app.page.widget.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的分割线/间距，通过Builder创建
 * mode 0：竖直列表，条目之间是横线；mode 1：水平列表，条目之间是竖线
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Values for Builder.mode; VERTICAL is the default.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int thickness;
    private final int color;
    /**
     * paddingStart and paddingEnd shorten the drawn line across the list (left/right in vertical
     * mode, top/bottom in horizontal mode); they do not change the reserved gap.
     */
    private final int paddingStart;
    private final int paddingEnd;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;
    private final int mode;
    /**
     * The paint is created once with the final color, so the color cannot change after build.
     */
    private final Paint paint;

    private SpacesItemDecoration(Builder builder) {
        thickness = builder.thickness;
        color = builder.color;
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
        mode = builder.mode;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The item count is used to spot the last item. With 3 items, thickness 2 and no flags,
        // positions 0 and 1 get 2 px after them and position 2 gets none.
        int count = state.getItemCount();
        // 条目之后的间距：最后一条只有lastLineVisible时才有
        int after = position < count - 1 || lastLineVisible ? thickness : 0;
        // Only the first item can get a leading gap, and only with firstLineVisible.
        int before = position == 0 && firstLineVisible ? thickness : 0;
        // Horizontal mode puts the gaps left and right; any other mode puts them top and bottom.
        if (mode == HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 透明色只留间距不绘制
        if (color == 0 || thickness <= 0) {
            return;
        }
        int count = state.getItemCount();
        // Walks only the attached child views, so lines are drawn for on-screen items only.
        // ItemDecoration.onDraw paints before the item views, so the lines sit beneath them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors the rules in getItemOffsets so each line lands in a gap that was reserved
            // for it.
            boolean drawAfter = position < count - 1 || lastLineVisible;
            boolean drawBefore = position == 0 && firstLineVisible;
            if (mode == HORIZONTAL) {
                // The vertical line spans the list height minus the parent's padding and
                // paddingStart/paddingEnd.
                int top = parent.getPaddingTop() + paddingStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - paddingEnd;
                if (drawAfter) {
                    // The line starts just past the child's right margin and follows translationX,
                    // so it moves with items during animations.
                    int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                    c.drawRect(left, top, left + thickness, bottom, paint);
                }
                if (drawBefore) {
                    // The leading line ends at the first child's left margin edge and extends
                    // thickness pixels before it.
                    int right = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                    c.drawRect(right - thickness, top, right, bottom, paint);
                }
            } else {
                int left = parent.getPaddingLeft() + paddingStart;
                int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
                if (drawAfter) {
                    // The horizontal line starts just below the child's bottom margin, shifted by
                    // translationY, and is thickness pixels tall.
                    int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    c.drawRect(left, top, right, top + thickness, paint);
                }
                if (drawBefore) {
                    // The leading line ends at the top margin edge of the first item.
                    int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                    c.drawRect(left, bottom - thickness, right, bottom, paint);
                }
            }
        }
    }

    /**
     * Collects the options; every value defaults to 0 or false and mode defaults to VERTICAL.
     * Without thickness nothing is reserved, and without color nothing is drawn.
     */
    public static class Builder {

        private int thickness;
        private int color;
        private int paddingStart;
        private int paddingEnd;
        private boolean firstLineVisible;
        private boolean lastLineVisible;
        private int mode = VERTICAL;

        public Builder(Context context) {
        }

        public Builder(Fragment fragment) {
        }

        /**
         * 间距/线的粗细，单位px
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        /**
         * An ARGB color int passed to Paint.setColor; the default 0 leaves the gaps undrawn.
         */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * Inset in pixels at the start of each line across the list; item offsets are not
         * affected.
         */
        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder paddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        /**
         * 第一个条目之前是否也留出间距
         */
        public Builder firstLineVisible(boolean firstLineVisible) {
            this.firstLineVisible = firstLineVisible;
            return this;
        }

        /**
         * 最后一个条目之后是否也留出间距
         */
        public Builder lastLineVisible(boolean lastLineVisible) {
            this.lastLineVisible = lastLineVisible;
            return this;
        }

        /**
         * Takes VERTICAL or HORIZONTAL; other values are accepted and behave as vertical.
         */
        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Copies the current builder values, so changing the builder later does not affect
         * decorations that are already built.
         */
        public SpacesItemDecoration build() {
            return new SpacesItemDecoration(this);
        }
    }
}
