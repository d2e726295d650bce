/*
 * Lists city names with one selected city; checkView is visible only on rows whose city_id equals
 * the selected one under TextUtils.equals, which also treats two null ids as equal. setCity
 * refreshes the whole list so the previous mark disappears.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.City;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    private City city;

    public CityAdapter() {
        super(R.layout.area_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, City item) {
        holder.setText(R.id.areaName, item.getCity());
        holder.setVisible(R.id.checkView, city != null && TextUtils.equals(city.getCity_id(), item.getCity_id()));
    }

    public void setCity(City city) {
        this.city = city;
        notifyDataSetChanged();
    }

    public City getCity() {
        return city;
    }
}
