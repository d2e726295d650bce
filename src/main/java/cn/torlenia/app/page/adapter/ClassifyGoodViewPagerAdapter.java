/*
 * Pages of categories, each page shown as a 4-column grid by its own ClassifyGoodClassifyAdapter,
 * which receives the shared selected classify at bind time. A tap on a cell is reported as page
 * index plus cell index, and the adapter leaves the selection unchanged, so the caller must call
 * setCheckedClassify, which rebinds every page so the highlight can move between pages.
 */
package cn.torlenia.app.page.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClassifyGoodViewPagerAdapter extends BaseQuickAdapter<List<Classify>, ClassifyGoodViewPagerAdapter.ViewHolder> {

    private OnMenuClickListener onMenuClickListener;

    private Classify classify;

    public static class ViewHolder extends BaseViewHolder {

        RecyclerView mainPageMenuRv;

        public ViewHolder(View itemView) {
            super(itemView);
            mainPageMenuRv = itemView.findViewById(R.id.mainPageMenuRv);
            // Added once per holder in the constructor so rebinding does not stack spacing.
            mainPageMenuRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.dp_10), false));
        }
    }

    public ClassifyGoodViewPagerAdapter() {
        super(R.layout.main_page_menu_view_page_item_view);
    }

    @Override
    protected void convert(ViewHolder holder, List<Classify> classifies) {
        // The layout manager and inner adapter are recreated on each bind, capturing the selection
        // current at that moment.
        holder.mainPageMenuRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ClassifyGoodClassifyAdapter adapter = new ClassifyGoodClassifyAdapter(classify);
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            if (onMenuClickListener != null)
                onMenuClickListener.onMenuClick(holder.getBindingAdapterPosition(), position);
        });
        adapter.addData(classifies);
        holder.mainPageMenuRv.setAdapter(adapter);
    }

    public interface OnMenuClickListener {

        void onMenuClick(int parentPosition, int menuPosition);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Every page is rebound, since the old and new selections may sit on different pages.
     */
    public void setCheckedClassify(Classify classify) {
        this.classify = classify;
        notifyDataSetChanged();
    }

    public Classify getCheckedClassify() {
        return classify;
    }
}
