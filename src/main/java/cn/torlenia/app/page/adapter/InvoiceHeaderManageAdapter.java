/*
 * Binds invoice headers for the manage list the same way as the pick list, and also reports taps
 * on each row's delete button and on the row itself.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.InvoiceHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InvoiceHeaderManageAdapter extends BaseQuickAdapter<InvoiceHeader, BaseViewHolder> {
    public InvoiceHeaderManageAdapter() {
        super(R.layout.invoice_header_manage_item_view);
        // Both ids go to the child-click listener, which must check view.getId() to tell a delete
        // tap from a tap on the row.
        addChildClickViewIds(R.id.delete, R.id.itemView);
    }
    @Override
    protected void convert(BaseViewHolder holder, InvoiceHeader invoiceHeader) {
        holder.setText(R.id.title, invoiceHeader.getReceipt_title());
        // Only types "1" and "2" change the number view; any other type leaves it as it was.
        if (TextUtils.equals(invoiceHeader.getReceipt_title_type(), "1")) {
            holder.setGone(R.id.number, true);
        } else if (TextUtils.equals(invoiceHeader.getReceipt_title_type(), "2")) {
            holder.setGone(R.id.number, false);
            holder.setText(R.id.number, invoiceHeader.getDuty_paragraph());
        }
    }
}
