/*
 * Binds invoice application records: the creation time, the order price, and a status label whose
 * text and color follow the numeric status. BaseLoadMoreModule supplies load-more paging.
 */
package cn.torlenia.app.page.adapter;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderInvoiceRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderInvoiceApplyRecordAdapter extends BaseQuickAdapter<OrderInvoiceRecord, BaseViewHolder> implements LoadMoreModule {
    public OrderInvoiceApplyRecordAdapter() {
        super(R.layout.order_invoice_apply_record_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInvoiceRecord item) {
        // create_time is shown exactly as received, with no date formatting.
        holder.setText(R.id.createTime, item.getCreate_time());
        holder.setText(R.id.price, item.getOrder_price());
        // Codes 1 (under review) and 2 (approved, awaiting invoice) share the gray color. Code 3
        // (invoiced) and code 5 (rejected) each get their own color. Any other code sets neither
        // text nor color, so the view keeps whatever the layout or an earlier bind left.
        switch (item.getStatus()) {
            case 1: {
                holder.setText(R.id.status, "审核中");
                holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.color_666666));
                break;
            }
            case 2: {
                holder.setText(R.id.status, "审核通过待开票");
                holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.color_666666));
                break;
            }
            case 3: {
                holder.setText(R.id.status, "已开票");
                holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.color_ffac09));
                break;
            }
            case 5: {
                holder.setText(R.id.status, "已拒绝");
                holder.setTextColor(R.id.status, ContextCompat.getColor(getContext(), R.color.color_f93634));
                break;
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
