/*
 * Binds first-level merchant categories, each showing its name above a two-column grid of its
 * children. A tap on the content view is reported as onFirstClassifyClick with the row position,
 * and a tap in the child grid as onSecondClassifyClick with the row position and the child's
 * index. The adapter fills its own child-click listener slot in the constructor, so callers
 * receive both kinds of tap through setOnClassifyClickListener.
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

public class MerchantClassifyFirstAdapter extends BaseQuickAdapter<Classify, MerchantClassifyFirstAdapter.ViewHolder> {

    private OnClassifyClickListener onClassifyClickListener;

    public MerchantClassifyFirstAdapter() {
        super(R.layout.merchant_classify_first_item_view);
        addChildClickViewIds(R.id.content);
        // The id check passes on only taps on the content view, and nothing is reported while no
        // listener is set.
        setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.content) {
                if (onClassifyClickListener != null) {
                    onClassifyClickListener.onFirstClassifyClick(position);
                }
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, Classify classify) {
        holder.setText(R.id.classifyName, classify.getCate_name());
        holder.merchantSecondClassifyRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        MerchantClassifySecondAdapter secondClassifyAdapter = new MerchantClassifySecondAdapter();
        // A null children list leaves the grid empty instead of failing.
        if (classify.getChildren() != null) {
            secondClassifyAdapter.addData(classify.getChildren());
        }
        secondClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onClassifyClickListener != null) {
                // The row position is read at tap time, so it matches the row's current place in
                // the list.
                onClassifyClickListener.onSecondClassifyClick(holder.getBindingAdapterPosition(), position);
            }
        });
        holder.merchantSecondClassifyRv.setAdapter(secondClassifyAdapter);
        // Visibility is set on every bind because holders are reused; categories without children
        // show only their name.
        if (secondClassifyAdapter.getData().size() > 0) {
            holder.merchantSecondClassifyRv.setVisibility(View.VISIBLE);
        } else {
            holder.merchantSecondClassifyRv.setVisibility(View.GONE);
        }
    }

    public void setOnClassifyClickListener(OnClassifyClickListener onClassifyClickListener) {
        this.onClassifyClickListener = onClassifyClickListener;
    }

    public interface OnClassifyClickListener {
        void onFirstClassifyClick(int position);
        void onSecondClassifyClick(int position, int selectPosition);
    }


    public static class ViewHolder extends BaseViewHolder {
        RecyclerView merchantSecondClassifyRv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            merchantSecondClassifyRv = itemView.findViewById(R.id.merchantSecondClassifyRv);
            // Added once per holder, so rebinding does not stack spacing.
            merchantSecondClassifyRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.dp_10), false));
        }
    }
}
