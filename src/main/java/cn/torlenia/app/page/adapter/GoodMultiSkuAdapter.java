/*
 * Builds the multi-attribute SKU picker. Each row shows one attribute name with its values as tags
 * in a `TagFlowLayout`. Selection changes are forwarded through `OnAttributeSelectChangeListener`
 * as the attribute's row position and the chosen value index. Because the listener field is read
 * when a selection happens, it can be set before or after binding.
 */
package cn.torlenia.app.page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.GoodAttr;
import cn.torlenia.app.page.widget.flowlayout.FlowLayout;
import cn.torlenia.app.page.widget.flowlayout.TagAdapter;
import cn.torlenia.app.page.widget.flowlayout.TagFlowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class GoodMultiSkuAdapter extends BaseQuickAdapter<GoodAttr, BaseViewHolder> {

  private OnAttributeSelectChangeListener onAttributeSelectChangeListener;

  public GoodMultiSkuAdapter() {
    super(R.layout.good_multi_sku_item_view);
  }

  @Override
  protected void convert(BaseViewHolder holder, GoodAttr bean) {
    holder.setText(R.id.skuName, bean.getAttr_name());
    TagFlowLayout skuOptionTfl = holder.getView(R.id.skuOptionTfl);
    // The attribute values are copied into a new list for the tag adapter, which is created anew
    // on every bind.
    TagAdapter tagAdapter = new TagAdapter<String>(new ArrayList<String>() {{
      addAll(bean.getAttr_values());
    }}) {
      @Override
      public View getView(FlowLayout parent, int position, String item) {
        // Each option view is inflated against the flow layout without being attached, and the
        // flow layout adds it itself.
        TextView skuOptionTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.good_multi_sku_option_item_view, skuOptionTfl, false);
        skuOptionTv.setText(item);
        return skuOptionTv;
      }
    };
    skuOptionTfl.setAdapter(tagAdapter);
    skuOptionTfl.setOnSelectListener(selects -> {
      if (onAttributeSelectChangeListener != null)
        onAttributeSelectChangeListener.onSelect(holder.getBindingAdapterPosition(), selects.size() > 0 ? (Integer) selects.iterator().next() : -1);
    });
  }

  public void setOnAttributeSelectChangeListener(OnAttributeSelectChangeListener onAttributeSelectChangeListener) {
    this.onAttributeSelectChangeListener = onAttributeSelectChangeListener;
  }

  /**
   * `attributePosition` is the adapter row. `valuePosition` is an index into that attribute's
   * values, or -1 when nothing is selected.
   */
  public interface OnAttributeSelectChangeListener {
    void onSelect(int attributePosition, int valuePosition);
  }
}
