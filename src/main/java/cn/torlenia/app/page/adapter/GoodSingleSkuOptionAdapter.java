/*
 * Lists the SKU options of one product with image, name, price, a minimum-order and group-size
 * note, the chosen count and a running subtotal. The unit name and product type come from
 * setUnitNameAndGoodType, which redraws every row. Taps on the less and add buttons go to the
 * item-child listener.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.GoodValue;
import cn.torlenia.app.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodSingleSkuOptionAdapter extends BaseQuickAdapter<GoodValue, BaseViewHolder> {

    private String unitName;
    private int goodType;

    public GoodSingleSkuOptionAdapter() {
        super(R.layout.good_single_sku_option_item_view);
        addChildClickViewIds(R.id.less, R.id.add);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodValue item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.color_999999).into((ImageView) holder.getView(R.id.attrImage));
        // An empty SKU name falls back to the "默认" label.
        holder.setText(R.id.skuName, TextUtils.isEmpty(item.getSku()) ? "默认" : item.getSku());
        holder.setText(R.id.skuPrice, "¥" + item.getPrice());
        holder.setText(R.id.unit, "/" + item.getSku_count() + unitName);
        StringBuilder s = new StringBuilder();
        // The minimum-order part appears only when goodType is 0. Any value containing "*" is
        // shown as a single ✻.
        if (item.getStart_buy_num() != null && goodType == 0) {
            s.append(item.getStart_buy_num().contains("*") ? "✻" : item.getStart_buy_num()).append("组起订，");
        }
        if (item.getSku_count() != null)
            s.append("1组=").append(item.getSku_count().contains("*") ? "✻" : item.getSku_count());
        // With start "2", count "10" and unit "箱", the note reads "2组起订，1组=10箱". If both parts are
        // absent, the view is hidden.
        if (!TextUtils.isEmpty(s))
            s.append(unitName);
        if (!TextUtils.isEmpty(s)) {
            holder.setText(R.id.skuDesc, s);
            holder.setGone(R.id.skuDesc, false);
        } else {
            holder.setGone(R.id.skuDesc, true);
        }

        ((TextView) holder.getView(R.id.number)).setText(String.valueOf(item.getBuyCount()));

        try {
            if (item.getBuyCount() > 0) {
                holder.setVisible(R.id.buyDesc, true);
                // With 3 groups, sku_count "10" and price "2.5", this shows 3 groups, 30 units,
                // and the result of decimalFormat(7.5).
                holder.setText(R.id.buyDesc, "共" + item.getBuyCount() + "组" + (item.getBuyCount() * Integer.parseInt(item.getSku_count())) + unitName + "¥" + StringUtils.decimalFormat(item.getBuyCount() * Float.parseFloat(item.getPrice()), true));
            } else {
                holder.setVisible(R.id.buyDesc, false);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.setVisible(R.id.buyDesc, false);
        }
    }

    public void setUnitNameAndGoodType(String unitName, int goodType) {
        this.unitName = unitName;
        this.goodType = goodType;
        // Rebinds existing rows so they pick up the new unit and the minimum-order rule.
        notifyDataSetChanged();
    }
}
