/*
 * Second-level categories, each row showing its name and a 2-column grid of its children through a
 * ClassifyThirdAdapter. A child tap is reported as the parent's index in the data plus the child's
 * index, and a bottom divider appears only on the last row.
 */
package cn.torlenia.app.page.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.ListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ClassifySecondAdapter extends BaseQuickAdapter<Classify, ClassifySecondAdapter.ViewHolder> {

    private OnChildClassifyClickListener onChildClassifyClickListener;

    public static class ViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

        RecyclerView childClassifyRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            childClassifyRv = itemView.findViewById(R.id.childClassifyRv);
            // Added once per holder so recycled rows do not stack spacing.
            childClassifyRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.dp_15), false));
        }
    }

    public ClassifySecondAdapter() {
        super(R.layout.classify_second_item_view);
    }

    @Override
    protected void convert(ViewHolder holder, Classify item) {

        holder.setText(R.id.classifyName, item.getCate_name());
        holder.childClassifyRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ClassifyThirdAdapter adapter = new ClassifyThirdAdapter();
        // Null or empty children leave the inner grid empty rather than failing in addData.
        if (ListUtils.isListNotEmpty(item.getChildren()))
            adapter.addData(item.getChildren());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onChildClassifyClickListener != null)
                onChildClassifyClickListener.onClick(holder.getBindingAdapterPosition() - getHeaderLayoutCount(), position);
        });
        holder.childClassifyRv.setAdapter(adapter);
        // The divider is gone on every row except the one whose binding position equals the last
        // data index.
        holder.setGone(R.id.bottomLine, holder.getBindingAdapterPosition() != getData().size() - 1);
    }

    public interface OnChildClassifyClickListener {

        void onClick(int parentPosition, int classifyPosition);
    }

    public void setOnChildClassifyClickListener(OnChildClassifyClickListener onChildClassifyClickListener) {
        this.onChildClassifyClickListener = onChildClassifyClickListener;
    }

}
