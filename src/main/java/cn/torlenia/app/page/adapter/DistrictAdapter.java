/*
 * Lists districts for a single choice, showing a check mark on the row whose district_id equals
 * the selected district's. setDistrict stores the choice and redraws every row.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.District;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DistrictAdapter extends BaseQuickAdapter<District, BaseViewHolder> {

    private District district;

    public DistrictAdapter() {
        super(R.layout.area_list_item_view);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, District item) {
        holder.setText(R.id.areaName, item.getDistrict());
        // With no selection, no row is checked. TextUtils.equals treats two null ids as equal.
        holder.setVisible(R.id.checkView, district != null && TextUtils.equals(district.getDistrict_id(), item.getDistrict_id()));
    }

    public void setDistrict(District district) {
        this.district = district;

        // A full refresh clears the old check mark and draws the new one.
        notifyDataSetChanged();
    }

    public District getDistrict() {
        return district;
    }
}
