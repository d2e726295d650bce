/*
 * Shows each product of a merchant's order with its image and name, plus a nested list of its SKUs
 * built by PlaceOrderGoodSkuAdapter. Minus and plus taps in the nested list arrive with the SKU
 * position. This adapter adds its own row position before passing both to OnOperateClickListener.
 * orderType is passed down unchanged so the SKU rows can choose their price wording.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.PlaceOrderInfo;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A custom holder lets the nested RecyclerView and its spacing decoration be set up once per
 * holder instead of on each bind.
 */
public class PlaceOrderGoodAdapter extends BaseQuickAdapter<PlaceOrderInfo.PlaceOrderGood, PlaceOrderGoodAdapter.ViewHolder> {

    private final int orderType;
    private OnOperateClickListener onOperateClickListener;

    public PlaceOrderGoodAdapter(int orderType) {
        super(R.layout.place_order_good_item_view);
        this.orderType = orderType;
    }

    @Override
    protected void convert(ViewHolder holder, PlaceOrderInfo.PlaceOrderGood item) {
        // The grey color fills the image view while Glide loads the picture.
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.color_999999).into((ImageView) holder.getView(R.id.goodImage));
        holder.setText(R.id.goodName, item.getStore_name());

        // A new layout manager and a new SKU adapter are created on every bind, so the nested list
        // is rebuilt whenever this row is rebound, including after notifyDataSetChanged.
        holder.placeOrderGoodSkuRv.setLayoutManager(new LinearLayoutManager(getContext()));
        PlaceOrderGoodSkuAdapter placeOrderGoodSkuAdapter = new PlaceOrderGoodSkuAdapter(item.getUnit_name(), orderType);
        placeOrderGoodSkuAdapter.setOnChildClickListener(new PlaceOrderGoodSkuAdapter.OnChildClickListener() {
            @Override
            public void onLessClick(int position) {
                // The row position is read at tap time, not captured at bind, so it matches the
                // row's current place. It is NO_POSITION (-1) when the row is no longer bound to
                // the adapter.
                if (onOperateClickListener != null)
                    onOperateClickListener.onLessClick(holder.getBindingAdapterPosition(), position);
            }

            @Override
            public void onAddClick(int position) {
                if (onOperateClickListener != null)
                    onOperateClickListener.onAddClick(holder.getBindingAdapterPosition(), position);
            }
        });
        // SKU data is added before the adapter is attached, so the first layout already has every
        // SKU.
        placeOrderGoodSkuAdapter.addData(item.getAttrList());
        holder.placeOrderGoodSkuRv.setAdapter(placeOrderGoodSkuAdapter);
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    public interface OnOperateClickListener {
        void onLessClick(int position, int childPosition);

        void onAddClick(int position, int childPosition);
    }

    public static class ViewHolder extends BaseViewHolder {

        RecyclerView placeOrderGoodSkuRv;

        public ViewHolder(View view) {
            super(view);
            placeOrderGoodSkuRv = getView(R.id.placeOrderGoodSkuRv);
            // Adds transparent 25dp gaps between SKUs and before the first and after the last. The
            // cast requires the view's context to be an Activity.
            placeOrderGoodSkuRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext()).color(Color.TRANSPARENT).thickness((int) view.getContext().getResources().getDimension(R.dimen.dp_25)).firstLineVisible(true).lastLineVisible(true).build());
        }
    }
}
