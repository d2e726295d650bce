/*
 * Renders one row per SKU in the purchase-confirm list, with a quantity stepper, per-group price,
 * group size, minimum-order note and running subtotal. Taps on the less and add buttons go to the
 * host's child-click listener, which is expected to change `buyCount` and rebind. The unit name
 * and product type come from `setUnitNameAndGoodType`, which rebinds every row because `convert`
 * reads both fields.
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

public class GoodMultiSkuConfirmAdapter extends BaseQuickAdapter<GoodValue, BaseViewHolder> {

  private String unitName;
  private int goodType;

  public GoodMultiSkuConfirmAdapter() {
    super(R.layout.good_multi_sku_confirm_item_view);
    addChildClickViewIds(R.id.less, R.id.add);
  }

  @Override
  protected void convert(BaseViewHolder holder, GoodValue bean) {
    Glide.with(getContext())
        .load(bean.getImage())
        .placeholder(R.color.color_999999)
        .into(((ImageView) holder.getView(R.id.attrImage)));
    // An empty SKU name is shown as "默认".
    holder.setText(R.id.skuName, TextUtils.isEmpty(bean.getSku()) ? "默认" : bean.getSku());
    holder.setText(R.id.skuPrice, "¥" + bean.getPrice());
    holder.setText(R.id.unit, "/" + bean.getSku_count() + unitName);

    StringBuilder desc = new StringBuilder();
    // The minimum-order part appears only when `goodType` is 0. A value containing "*" is shown as
    // "✻" instead of its text.
    if (bean.getStart_buy_num() != null && goodType == 0)
      desc.append((bean.getStart_buy_num().contains("*") ? "✻" : bean.getStart_buy_num()) + "组起订，");
    if (bean.getSku_count() != null)
      desc.append("1组=").append(bean.getSku_count().contains("*") ? "✻" : bean.getSku_count());
    // With start 2, count "10" and unit "件", this builds "2组起订，1组=10件".
    if (!TextUtils.isEmpty(desc))
      desc.append(unitName);
    if (!TextUtils.isEmpty(desc)) {
      holder.setText(R.id.skuDesc, desc);
      holder.setGone(R.id.skuDesc, false);
    } else
      holder.setGone(R.id.skuDesc, true);
    TextView numberTv = holder.getView(R.id.number);
    numberTv.setText(String.valueOf(bean.getBuyCount()));
    // With 3 groups, `sku_count` "10" and price "5.5", the summary shows 30 units and the amount 3
    // × 5.5. A non-numeric count or price, such as one containing "*", throws and hides the
    // summary.
    try {
      if (bean.getBuyCount() > 0) {
        holder.setVisible(R.id.buyDesc, true);
        holder.setText(R.id.buyDesc,
            "共" + bean.getBuyCount() + "组" + (bean.getBuyCount() * Integer.parseInt(bean.getSku_count())) + unitName
                + "¥" + StringUtils.decimalFormat(bean.getBuyCount() * Float.parseFloat(bean.getPrice()), true));
      } else {
        holder.setVisible(R.id.buyDesc, false);
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
      holder.setVisible(R.id.buyDesc, false);
    }
  }

  /**
   * Both values must be set before rows are shown, otherwise the unit text is built from a null
   * `unitName`.
   */
  public void setUnitNameAndGoodType(String unitName, int goodType) {
    this.unitName = unitName;
    this.goodType = goodType;
    notifyDataSetChanged();
  }
}
