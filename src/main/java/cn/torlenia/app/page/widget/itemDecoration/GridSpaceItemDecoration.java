/*
 * Gives the cells of a GridLayoutManager or StaggeredGridLayoutManager equal gaps. getItemOffsets
 * finds the item's column (span index) from the layout manager and gives full-width items zero
 * offsets. It then splits the spacing between each item's left and right so that every gap between
 * columns adds up to spacing. isFirstRow decides which rows get the top gap, and other layout
 * managers are left untouched.
 */
package cn.torlenia.app.page.widget.itemDecoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间距：GridLayoutManager和StaggeredGridLayoutManager的格子之间留出相同的间距，
 * 占满整行的条目（头部、加载更多）不留间距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap size in pixels, used both between columns and between rows.
     */
    private final int spacing;
    // 是否在四周也留出间距
    private final boolean includeEdge;

    public GridSpaceItemDecoration(int spacing) {
        this(spacing, true);
    }

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position, so no offsets are computed for it.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount;
        int spanIndex;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            // An item whose span size is at least spanCount covers the whole row, such as a header
            // of span size 3 in a 3-column grid, so it gets no spacing.
            if (lookup.getSpanSize(position) >= spanCount) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            spanIndex = lookup.getSpanIndex(position, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) params;
            if (lp.isFullSpan()) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            spanIndex = lp.getSpanIndex();
        } else {
            return;
        }
        boolean firstRow = isFirstRow(parent, position, spanCount);

        if (includeEdge) {
            // With spacing 30 and 3 columns, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
            // 20, 30. The outer edges get 30 and each inner gap gets 10 + 20 = 30, and multiplying
            // before dividing keeps integer rounding consistent between neighbours.
            outRect.left = spacing - spanIndex * spacing / spanCount;
            outRect.right = (spanIndex + 1) * spacing / spanCount;
            // With edges, only the first row gets a top gap and every row gets a bottom gap, so
            // rows are separated exactly once.
            if (firstRow) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, spacing 30 and 3 columns give left 0, 10, 20 and right 20, 10, 0, so
            // the outer edges are 0 and the inner gaps are 30. Every row except the first gets a
            // top gap.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
            if (!firstRow) {
                outRect.top = spacing;
            }
        }
    }

    /**
     * 前面同类型的条目（跳过类型不同的整行头部）不足一行时为第一行
     */
    private boolean isFirstRow(RecyclerView parent, int position, int spanCount) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            // Without an adapter the view types are unknown, so the plain position decides.
            return position < spanCount;
        }
        int viewType = adapter.getItemViewType(position);
        int count = 0;
        // Counts earlier items of the same view type, and reaching spanCount means a full row
        // comes before this one. With spanCount 3 and a header of another type at 0, positions 1
        // to 3 form the first row and position 4 finds 3 matches. The scan is linear in position
        // on every call.
        for (int i = 0; i < position; i++) {
            if (adapter.getItemViewType(i) == viewType && ++count >= spanCount) {
                return false;
            }
        }
        return true;
    }
}
