/*
 * Lists an order's products for a delivery note. Each row shows the image, name, optional SKU, and
 * a sentence giving the total count, the count in this shipment and the count still unshipped. The
 * last two counts are drawn in the primary color. Whether the counts come from the item or from
 * fixed defaults depends only on whether the product attribute is present.
 */
package cn.torlenia.app.page.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderProduct;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodOrderDeliveryInvoiceSkuAdapter extends BaseQuickAdapter<OrderProduct, BaseViewHolder> {

    public GoodOrderDeliveryInvoiceSkuAdapter() {
        super(R.layout.good_order_delivery_invoice_sku_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProduct item) {
        // The picture comes from the attribute when there is one, otherwise from the product.
        if (item.getCart_info().getProductAttr() != null) {
            Glide.with(getContext()).load(item.getCart_info().getProductAttr().getImage()).placeholder(R.color.color_dddddd).into((ImageView) helper.getView(R.id.goodImage));
        } else {
            Glide.with(getContext()).load(item.getCart_info().getProduct().getImage()).placeholder(R.color.color_dddddd).into((ImageView) helper.getView(R.id.goodImage));
        }
        helper.setText(R.id.goodName, item.getCart_info().getProduct().getStore_name());

        if (item.getCart_info().getProductAttr() != null) {
            helper.setVisible(R.id.skuName, true);
            helper.setText(R.id.skuName, item.getCart_info().getProductAttr().getSku());
        } else {
            // setVisible(false) hides the SKU but keeps its space in the layout, unlike setGone.
            helper.setVisible(R.id.skuName, false);
        }
        // Without an attribute, the sentence falls back to 1 in total, 1 shipped and 0 remaining.
        int total = 1;
        int canInvoiceNum = 1;
        int canNotInvoiceNum = 0;
        if (item.getCart_info().getProductAttr() != null) {
            // The total is the units ordered times the SKU count; for example, product_num 3 and
            // sku_count "2" give 6. A non-numeric sku_count throws NumberFormatException here.
            total = item.getProduct_num() * Integer.parseInt(item.getCart_info().getProductAttr().getSku_count());
            canInvoiceNum = item.getNum();
            canNotInvoiceNum = item.getRemain_num();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("商品共").append(String.valueOf(total)).append("件，此单共发");
        // len marks where the number starts, so the span colors only its digits; the
        // exclusive-exclusive bounds keep the text appended afterwards from taking the color.
        int len = spannableStringBuilder.length();
        spannableStringBuilder.append(String.valueOf(canInvoiceNum));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), len, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("件，剩余未发");
        len = spannableStringBuilder.length();
        spannableStringBuilder.append(String.valueOf(canNotInvoiceNum));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), len, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("件");
        helper.setText(R.id.totalDesc, spannableStringBuilder);
    }
}
