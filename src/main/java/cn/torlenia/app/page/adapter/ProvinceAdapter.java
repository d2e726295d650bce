/*
 * Binds province rows for a selection list. Each row shows the province name, and a check mark
 * appears only on the row whose province id matches the stored selection. setProvince replaces the
 * selection and redraws every row, so callers need no separate refresh.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Province;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * <pre>
 *     desc   : 省份列表适配器
 * </pre>
 */
public class ProvinceAdapter extends BaseQuickAdapter<Province, BaseViewHolder> {

    private Province province;

    public ProvinceAdapter() {
        super(R.layout.area_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province item) {
        helper.setText(R.id.areaName, item.getProvince());
        helper.setVisible(R.id.checkView, province != null && TextUtils.equals(province.getProvince_id(), item.getProvince_id()));
    }

    public void setProvince(Province province) {
        this.province = province;
        notifyDataSetChanged();
    }

    public Province getProvince() {
        return province;
    }
}
