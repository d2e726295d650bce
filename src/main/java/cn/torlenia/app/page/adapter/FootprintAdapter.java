/*
 * Binds browsing-history goods into a list grouped under date headers and supports load-more
 * paging. Each row compares its formatted update date with the row above it to decide whether to
 * show the date header and top line. Taps on the goods card and on the delete button go to the
 * host's child-click listener through `addChildClickViewIds`. When an item has no goods data, the
 * goods card is hidden.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.CollectGood;
import cn.torlenia.app.utils.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FootprintAdapter extends BaseQuickAdapter<CollectGood, BaseViewHolder>
    implements LoadMoreModule {

  public FootprintAdapter() {
    super(R.layout.footprint_item_view);
    // The host's item-child-click listener receives taps on these two views; it has to tell them
    // apart by view id.
    addChildClickViewIds(R.id.goodView, R.id.delete);
  }

  @Override
  protected void convert(BaseViewHolder holder, CollectGood bean) {
    holder.setText(R.id.date, DateUtils.getFootprintDate(bean.getUpdate_time()));
    // The first row always shows its header. Every other row hides it when its formatted date
    // equals the previous row's, so two visits formatting to the same day share one header.
    if (holder.getBindingAdapterPosition() == 0) {
      holder.setGone(R.id.date, false);
      holder.setGone(R.id.topLine, false);
    } else {
      String currentDate = DateUtils.getFootprintDate(bean.getUpdate_time());
      // The previous item is read from the adapter's data list, so headers stay correct only while
      // that list and the displayed order match.
      String lastDate = DateUtils.getFootprintDate(getData().get(holder.getBindingAdapterPosition() - 1).getUpdate_time());
      if (TextUtils.equals(currentDate, lastDate)) {
        holder.setGone(R.id.date, true);
        holder.setGone(R.id.topLine, true);
      } else {
        holder.setGone(R.id.date, false);
        holder.setGone(R.id.topLine, false);
      }
    }
    if (bean.getSpu() != null) {
      holder.setGone(R.id.goodView, false);
      Glide.with(getContext()).load(bean.getSpu().getImage())
          .placeholder(R.color.color_dddddd)
          .into((ImageView) holder.getView(R.id.goodImage));
      holder.setText(R.id.goodName, bean.getSpu().getStore_name());
      holder.setText(R.id.price, bean.getSpu().getPrice());
      // A unit name such as "box" is shown as "/box" after the price. An empty or null unit name
      // shows nothing.
      holder.setText(R.id.unit, TextUtils.isEmpty(bean.getSpu().getUnit_name()) ? "" : "/" + bean.getSpu().getUnit_name());
    } else {
      holder.setGone(R.id.goodView, true);
    }
  }

  @Override
  public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
    return new BaseLoadMoreModule(baseQuickAdapter);
  }
}
