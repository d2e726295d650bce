/*
 * Binds town rows for a selection list. Each row shows the town address, and a check mark appears
 * only where the town's id equals the stored town's id. setTown swaps the selection and redraws
 * all rows.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Town;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * <pre>
 *     desc   : 乡镇列表适配器
 * </pre>
 */
public class TownAdapter extends BaseQuickAdapter<Town, BaseViewHolder> {

    private Town town;

    public TownAdapter() {
        super(R.layout.area_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Town item) {
        helper.setText(R.id.areaName, item.getAddress());
        helper.setVisible(R.id.checkView, town != null && TextUtils.equals(town.getId(), item.getId()));
    }

    public void setTown(Town town) {
        this.town = town;
        notifyDataSetChanged();
    }

    public Town getTown() {
        return town;
    }
}
