/*
 * Binds the shopping cart's outer list of merchants. Each merchant row holds a nested goods list,
 * and each good in turn holds an SKU list. Every click from the three levels is funnelled into one
 * OnOperateClickListener as merchant, good and SKU positions, with -1 for any level the click does
 * not reach. The merchant-level child listener is set once in the constructor, while the
 * good-level listeners are set on a new ShoppingCarGoodAdapter on each bind.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ShoppingCarMerchant;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * <pre>
 *     desc   : 商家适配器
 * </pre>
 */
public class ShoppingCarMerchantAdapter extends BaseQuickAdapter<ShoppingCarMerchant, ShoppingCarMerchantAdapter.ViewHolder> {

    private OnOperateClickListener onOperateClickListener;

    /**
     * The divider decoration is added once, when the holder is created, so rebinding does not add
     * another; the Activity cast needs an Activity context.
     */
    public static class ViewHolder extends BaseViewHolder {

        RecyclerView shoppingCarGoodRv;

        public ViewHolder(View view) {
            super(view);
            shoppingCarGoodRv = (RecyclerView) getView(R.id.shoppingCarGoodRv);
            shoppingCarGoodRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext())
                    .color(ContextCompat.getColor(view.getContext(), R.color.color_dddddd))
                    .thickness((int)view.getContext().getResources().getDimension(R.dimen.dp_0_5))
                    .build());
        }
    }

    public ShoppingCarMerchantAdapter() {
        super(R.layout.shopping_car_merchant_item_view);
        // Only these three ids trigger the child click listener below.
        addChildClickViewIds(R.id.allCheck, R.id.merchantView, R.id.receiveCoupon);

        setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.receiveCoupon:
                    // 领取优惠券
                    if (onOperateClickListener != null) {
                        // The position from the callback indexes getData, so the merchant id
                        // belongs to the clicked row.
                        onOperateClickListener.onReceiveCouponClick(getData().get(i).getMer_id());
                    }
                    break;
                case R.id.allCheck:
                    if (onOperateClickListener != null) {
                        // A click on the merchant check box reports -1 for both the good and SKU
                        // positions.
                        onOperateClickListener.onCheckClick(i, -1, -1);
                    }
                    break;
                case R.id.merchantView:
                    if (onOperateClickListener != null) {
                        onOperateClickListener.onMerchantClick(getData().get(i).getMer_id());
                    }
                    break;
            }
        });
    }

    @Override
    protected void convert(ViewHolder helper, ShoppingCarMerchant item) {
        helper.setText(R.id.merchantName, item.getMer_name());
        // The coupon button is shown only when the merchant reports more than zero coupons.
        helper.setVisible(R.id.receiveCoupon, item.getHasCoupon() > 0);
        // A fresh goods adapter is built on each bind because the holder may be recycled from
        // another merchant.
        helper.shoppingCarGoodRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ShoppingCarGoodAdapter adapter = new ShoppingCarGoodAdapter();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.allCheck:
                    if (onOperateClickListener != null) {
                        // The merchant position comes from the holder at click time, so it matches
                        // the row's current place in the list.
                        onOperateClickListener.onCheckClick(helper.getBindingAdapterPosition(), position, -1);
                    }
                    break;
                case R.id.goodView:
                    if (onOperateClickListener != null) {
                        // The product id is looked up through the current data: first the merchant
                        // at the holder's position, then the good at the clicked position.
                        onOperateClickListener.onGoodClick(getData().get(helper.getBindingAdapterPosition()).getList().get(position).getProduct_id());
                    }
                    break;
            }
        });
        adapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.goodView) {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onGoodLongClick(helper.getBindingAdapterPosition(), position);
                }
                // Returning true consumes the long-click on the good view; other ids are left
                // unhandled.
                return true;
            }
            return false;
        });

        // Adds the merchant position in front of the good and SKU positions that the goods adapter
        // reports.
        adapter.setOnOperateClickListener(new ShoppingCarGoodAdapter.OnOperateClickListener() {
            @Override
            public void onCheckClick(int goodPosition, int attrPosition) {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onCheckClick(helper.getBindingAdapterPosition(), goodPosition, attrPosition);
                }
            }

            @Override
            public void onLessClick(int goodPosition, int attrPosition) {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onLessClick(helper.getBindingAdapterPosition(), goodPosition, attrPosition);
                }
            }

            @Override
            public void onAddClick(int goodPosition, int attrPosition) {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onAddClick(helper.getBindingAdapterPosition(), goodPosition, attrPosition);
                }
            }

            @Override
            public void onAttrLongClick(int goodPosition, int attrPosition) {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onAttrLongClick(helper.getBindingAdapterPosition(), goodPosition, attrPosition);
                }
            }
        });
        adapter.addData(item.getList());
        helper.shoppingCarGoodRv.setAdapter(adapter);

        // The merchant check box image follows the merchant's checked flag.
        if (item.isChecked()) {
            helper.setImageResource(R.id.allCheck, R.mipmap.ic_login_radio_box_checked);
        } else {
            helper.setImageResource(R.id.allCheck, R.mipmap.ic_login_radio_box_normal);
        }
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    /**
     * Positions are indexes into this adapter's data, the merchant's goods list and that good's
     * SKU list; ids are taken from the bound data.
     */
    public interface OnOperateClickListener {

        void onMerchantClick(String merchantId);
        void onCheckClick(int merchantPosition, int goodPosition, int attrPosition);
        void onGoodClick(String goodId);
        void onLessClick(int merchantPosition, int goodPosition, int attrPosition);
        void onAddClick(int merchantPosition, int goodPosition, int attrPosition);
        void onAttrLongClick(int merchantPosition, int goodPosition, int attrPosition);
        void onGoodLongClick(int merchantPosition, int goodPosition);
        void onReceiveCouponClick(String merchantId);
    }
}
