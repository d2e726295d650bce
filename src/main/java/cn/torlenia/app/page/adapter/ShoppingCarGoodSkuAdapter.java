/*
 * Binds the SKU rows of one cart good: image, price, per-group unit, an order-quantity
 * description, the item count or an invalid notice, and the check box. The unit name comes from
 * the parent good and is fixed at construction.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ShoppingCarMerchant;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * <pre>
 *     desc   : 购物车商品sku列表适配器
 * </pre>
 */
public class ShoppingCarGoodSkuAdapter extends BaseQuickAdapter<ShoppingCarMerchant.ShoppingCarGoodAttr, BaseViewHolder> {

    private final String unitName;

    public ShoppingCarGoodSkuAdapter(String unitName) {
        super(R.layout.shopping_car_good_sku_item_view);
        // Clicks on these ids reach the item-child listener that ShoppingCarGoodAdapter sets;
        // long-clicks are reported only for the row view.
        addChildClickViewIds(R.id.allCheck, R.id.less, R.id.add);
        addChildLongClickViewIds(R.id.itemView);

        this.unitName = unitName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarMerchant.ShoppingCarGoodAttr item) {
        // Without an active SKU only the check box is updated, and the rest of the row keeps
        // whatever it showed before.
        if (item.getActiveSku() != null) {
            Glide.with(getContext())
                    .load(item.getActiveSku().getImage())
                    .placeholder(R.color.color_999999)
                    .into((ImageView) helper.getView(R.id.skuImage));
            helper.setText(R.id.skuPrice, item.getActiveSku().getPrice());
            helper.setText(R.id.unit, "/" + item.getActiveSku().getSku_count() + unitName);
            // 起购数量
            StringBuilder stringBuilder = new StringBuilder();
            if (item.getActiveSku().getStart_buy_num() != null) {
                // A value containing * is shown as ✻ instead of the number. With start 2, count 6
                // and unit 瓶, the text becomes 2组起订，1组=6瓶.
                stringBuilder.append(item.getActiveSku().getStart_buy_num().contains("*") ? "✻" : item.getActiveSku().getStart_buy_num()).append("组起订，");
            }
            if (item.getActiveSku().getSku_count() != null) {
                stringBuilder.append("1组=").append(item.getActiveSku().getSku_count().contains("*") ? "✻" : item.getActiveSku().getSku_count());
            }
            // The unit is appended only if some text was built; when both values are null, the
            // description is hidden.
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append(unitName);
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                helper.setText(R.id.skuDesc, stringBuilder);
                helper.setGone(R.id.skuDesc, false);
            } else {
                helper.setGone(R.id.skuDesc, true);
            }
            // A failed SKU hides its name and quantity controls and shows the invalid notice
            // instead.
            if (item.isFail()) {
                helper.setGone(R.id.skuName, true);
                helper.setGone(R.id.invalidTip, false);
                helper.setGone(R.id.operateView, true);
            } else {
                helper.setGone(R.id.skuName, false);
                helper.setGone(R.id.invalidTip, true);
                helper.setText(R.id.skuName, item.getActiveSku().getSku());
                helper.setGone(R.id.operateView, false);
                helper.setText(R.id.number, String.valueOf(item.getCart_num()));
            }
        }

        if (item.isChecked()) {
            helper.setImageResource(R.id.allCheck, R.mipmap.ic_login_radio_box_checked);
        } else {
            helper.setImageResource(R.id.allCheck, R.mipmap.ic_login_radio_box_normal);
        }
    }
}
