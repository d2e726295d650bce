/*
 * Binds pages of home-page menu entries, each item being a List<Banner> shown as a four-column
 * grid. Every bind builds a new inner MainPageMenuAdapter, and a tap in it reaches
 * OnMenuClickListener with the page's position and the tapped index within that page. Grid spacing
 * is added once per ViewHolder.
 */
package cn.torlenia.app.page.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MainPageMenuViewPagerAdapter extends BaseQuickAdapter<List<Banner>, MainPageMenuViewPagerAdapter.ViewHolder> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnMenuClickListener onMenuClickListener;

    public MainPageMenuViewPagerAdapter() {
        super(R.layout.main_page_menu_view_page_item_view);
    }

    @Override
    protected void convert(ViewHolder holder, List<Banner> list) {
        holder.mainPageMenuRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        MainPageMenuAdapter mainPageMenuAdapter = new MainPageMenuAdapter();
        mainPageMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onMenuClickListener != null) {
                // The page position is read at tap time; the first entry on the third page gives
                // onMenuClick(2, 0).
                onMenuClickListener.onMenuClick(holder.getBindingAdapterPosition(), position);
            }
        });
        mainPageMenuAdapter.addData(list);
        holder.mainPageMenuRv.setAdapter(mainPageMenuAdapter);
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
            mainPageMenuRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.dp_10), false));
        }
    }
}
