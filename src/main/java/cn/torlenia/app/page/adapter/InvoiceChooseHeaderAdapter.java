/*
 * Binds invoice headers into a pick list, showing each title and, for one header type, its tax
 * number.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.InvoiceHeader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InvoiceChooseHeaderAdapter extends BaseQuickAdapter<InvoiceHeader, BaseViewHolder> {
    public InvoiceChooseHeaderAdapter() {
        super(R.layout.invoice_choose_header_item_view);
    }
    @Override
    protected void convert(BaseViewHolder holder, InvoiceHeader invoiceHeader) {
        holder.setText(R.id.title, invoiceHeader.getReceipt_title());
        // TextUtils.equals is null-safe, so a null type matches neither branch. Type "1" hides the
        // number and type "2" shows duty_paragraph; other values leave the number view as the
        // recycled row had it.
        if (TextUtils.equals(invoiceHeader.getReceipt_title_type(), "1")) {
            holder.setGone(R.id.number, true);
        } else if (TextUtils.equals(invoiceHeader.getReceipt_title_type(), "2")) {
            holder.setGone(R.id.number, false);
            holder.setText(R.id.number, invoiceHeader.getDuty_paragraph());
        }
    }
}
