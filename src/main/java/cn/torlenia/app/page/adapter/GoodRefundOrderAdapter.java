/*
 * Binds each refund order to a row with the merchant name, a nested list of the refunded products,
 * the refund amount and a status label. The inner product list is rebuilt on every bind. Taps on
 * an inner product are forwarded as a tap on the row's itemView, so the host handles row,
 * merchant-name and delete taps in one item-child listener.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodRefundOrderAdapter extends BaseQuickAdapter<Order, GoodRefundOrderAdapter.ViewHolder> implements LoadMoreModule {

    public GoodRefundOrderAdapter() {
        super(R.layout.good_refund_order_item_view);
        // Taps on these three views go to the item-child click listener along with the row
        // position.
        addChildClickViewIds(R.id.itemView, R.id.merchantNameView, R.id.delete);
    }

    @Override
    protected void convert(GoodRefundOrderAdapter.ViewHolder holder, Order item) {
        holder.setText(R.id.merchantName, item.getMerchant().getMer_name());

        holder.goodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodOrderSkuAdapter adapter = new GoodOrderSkuAdapter();
        // The outer position is read when the tap happens rather than when the row is bound, so it
        // follows any later shifts in the list.
        adapter.setOnItemClickListener((a,view,position)->{
            if(getOnItemChildClickListener()!=null){
                getOnItemChildClickListener().onItemChildClick(this,holder.getView(R.id.itemView),holder.getBindingAdapterPosition());
            }
        });
        List productList = new ArrayList<>();
        // Takes one product per refund entry, so three refund entries give three inner rows.
        for (int i = 0; i < item.getRefundProduct().size(); i++) {
            productList.add(item.getRefundProduct().get(i).getProduct());
        }

        adapter.addData(productList);
        holder.goodRv.setAdapter(adapter);
        holder.setText(R.id.realPay, "¥" + item.getRefund_price());
        // Only the first refunded product decides the label: product_type 4 shows "拼团失败退款", and
        // any other value shows "仅退款".
        if (item.getRefundProduct().get(0).getProduct().getProduct_type() == 4) {
            holder.setText(R.id.status, "拼团失败退款");
        } else {
            holder.setText(R.id.status, "仅退款");
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public static class ViewHolder extends BaseViewHolder {

        RecyclerView goodRv;

        public ViewHolder(View view) {
            super(view);
            goodRv = view.findViewById(R.id.goodRv);
            // Spacing is added once per holder, because convert rebinds the same holder many
            // times. The context cast requires an Activity.
            goodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext())
                    .color(Color.TRANSPARENT).thickness((int) view.getContext().getResources().getDimension(R.dimen.dp_15)).firstLineVisible(true).lastLineVisible(true).build());
        }
    }
}
