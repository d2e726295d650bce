/*
 * Binds pages of second-level categories for a paged menu, each item being a List<Classify> shown
 * as a four-column grid. Every bind builds a new inner MainGoodSecondClassifyAdapter, and a tap in
 * it reaches OnMenuClickListener with the page's position and the tapped index within that page.
 * Grid spacing is added once per ViewHolder.
 */
package cn.torlenia.app.page.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MainGoodSecondClassifyViewPagerAdapter extends BaseQuickAdapter<List<Classify>, MainGoodSecondClassifyViewPagerAdapter.ViewHolder> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnMenuClickListener onMenuClickListener;

    public MainGoodSecondClassifyViewPagerAdapter() {
        super(R.layout.main_page_menu_view_page_item_view);
    }

    @Override
    protected void convert(ViewHolder holder, List<Classify> list) {
        holder.mainPageMenuRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        MainGoodSecondClassifyAdapter mainGoodSecondClassifyAdapter = new MainGoodSecondClassifyAdapter();
        mainGoodSecondClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onMenuClickListener != null) {
                // The page position is read at tap time; the third entry on the second page gives
                // onMenuClick(1, 2).
                onMenuClickListener.onMenuClick(holder.getBindingAdapterPosition(), position);
            }
        });
        mainGoodSecondClassifyAdapter.addData(list);
        holder.mainPageMenuRv.setAdapter(mainGoodSecondClassifyAdapter);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public interface OnMenuClickListener {
        /**
         * position is the page index in this adapter; selectPosition is the index within that
         * page's list.
         */
        void onMenuClick(int position, int selectPosition);
    }


    public static class ViewHolder extends BaseViewHolder {
        RecyclerView mainPageMenuRv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mainPageMenuRv = itemView.findViewById(R.id.mainPageMenuRv);
            // Added once per holder, so rebinding a recycled page does not stack spacing.
            mainPageMenuRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.dp_10), false));
        }
    }
}
