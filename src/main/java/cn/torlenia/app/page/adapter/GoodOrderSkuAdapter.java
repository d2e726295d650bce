/*
 * Shows one ordered product per row inside an order card: image, price, unit, name, SKU and
 * quantity, plus the group size for type 4. Product type 5 reads its picture and price from the
 * product; every other type reads them from the product attribute.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderProduct;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodOrderSkuAdapter extends BaseQuickAdapter<OrderProduct, BaseViewHolder> {

    public GoodOrderSkuAdapter() {
        super(R.layout.good_order_sku_item_view);
        // Taps on itemView are forwarded to the child-click listener.
        addChildClickViewIds(R.id.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProduct item) {
        // The icon is shown only for type 5 and removed from the layout for all other types.
        helper.setGone(R.id.integralIcon, item.getProduct_type() != 5);
        if (item.getProduct_type() == 5) {//积分商品
            Glide.with(getContext()).load(item.getCart_info().getProduct().getImage()).placeholder(R.color.color_dddddd).into((ImageView) helper.getView(R.id.skuImage));
            helper.setText(R.id.skuPrice, item.getCart_info().getProduct().getIntegral_total());
            helper.setText(R.id.unit, "/" + item.getCart_info().getProduct().getUnit_name());
        } else {//普通商品
            // This branch dereferences the product attribute, so every item not of type 5 needs
            // one.
            Glide.with(getContext()).load(item.getCart_info().getProductAttr().getImage()).placeholder(R.color.color_dddddd).into((ImageView) helper.getView(R.id.skuImage));
            helper.setText(R.id.skuPrice, "¥" + item.getCart_info().getProductAttr().getPrice());
            // The unit reads as a slash, the SKU count, then the unit name; for example, sku_count
            // "2" gives /2 followed by the unit name.
            helper.setText(R.id.unit, "/" + item.getCart_info().getProductAttr().getSku_count() + item.getCart_info().getProduct().getUnit_name());
        }

        if (item.getProduct_type() == 4) {//拼团商品
            helper.setVisible(R.id.groupBuyNumber, true);
            // The label is the product group's buying count followed by the 人团 suffix; hidden
            // labels keep their space because setVisible is used.
            helper.setText(R.id.groupBuyNumber, item.getCart_info().getProduct().getProductGroup().getBuying_count_num() + "人团");
        } else {
            helper.setVisible(R.id.groupBuyNumber, false);
        }

        helper.setText(R.id.goodName, item.getCart_info().getProduct().getStore_name());
        if (item.getCart_info().getProductAttr() != null && item.getCart_info().getProductAttr().getSku() != null) {
            helper.setGone(R.id.skuName, false);
            helper.setText(R.id.skuName, item.getCart_info().getProductAttr().getSku());
        } else {
            helper.setGone(R.id.skuName, true);
        }
        // Quantity is shown as × and the count, e.g. ×3 for product_num 3.
        helper.setText(R.id.groupNumber, "×" + item.getProduct_num());
    }
}
