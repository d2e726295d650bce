/*
 * Binds delivery addresses into swipeable rows showing the store name, name and phone, a default
 * badge, and one address line built from the non-empty parts. Taps on the row, edit, delete and
 * set-default views are all reported as child clicks.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.page.widget.swipeLayout.EasySwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class DeliveryAddressAdapter extends BaseQuickAdapter<DeliveryAddress, BaseViewHolder> {

    public DeliveryAddressAdapter() {
        super(R.layout.delivery_address_item_view);

        addChildClickViewIds(R.id.itemView, R.id.edit, R.id.delete, R.id.defaultAddress);
    }

    /**
     * Left swipe is disabled for the default address (is_default 1) and enabled for every other
     * row. The badge uses the same test.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, DeliveryAddress item) {
        ((EasySwipeMenuLayout) holder.getView(R.id.swipeMenu)).setCanLeftSwipe(item.getIs_default() != 1);
        holder.setText(R.id.merchantName, item.getStore_name());
        // Four spaces separate the name from the phone.
        holder.setText(R.id.namePhone, item.getReal_name() + "    " + item.getPhone());
        holder.setGone(R.id.isDefault, item.getIs_default() != 1);
        // Parts are joined with no separator, and empty or null parts are skipped. Province "X",
        // an empty city and district "Y" give "XY".
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(item.getProvince())) {
            address.append(item.getProvince());
        }
        if (!TextUtils.isEmpty(item.getCity())) {
            address.append(item.getCity());
        }
        if (!TextUtils.isEmpty(item.getDistrict())) {
            address.append(item.getDistrict());
        }
        if (!TextUtils.isEmpty(item.getStreet())) {
            address.append(item.getStreet());
        }
        if (!TextUtils.isEmpty(item.getDetail())) {
            address.append(item.getDetail());
        }
        holder.setText(R.id.address, address);
    }
}
