/*
 * Binds the goods of one cart merchant, and each row holds its own nested list of SKUs. convert
 * builds a fresh ShoppingCarGoodSkuAdapter on every bind. It turns that adapter's clicks on the
 * check box, minus and plus buttons, and its row long-clicks, into OnOperateClickListener calls
 * carrying this good's position and the SKU position. Clicks on this row's own check box and good
 * view are only registered here, for whoever sets the item-child listeners on this adapter.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ShoppingCarMerchant;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.BitmapUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * <pre>
 *     desc   : 购物车商品列表适配器
 * </pre>
 */
public class ShoppingCarGoodAdapter extends BaseQuickAdapter<ShoppingCarMerchant.ShoppingCarGood, ShoppingCarGoodAdapter.ViewHolder> {

    private OnOperateClickListener onOperateClickListener;

    /**
     * Holder that keeps the nested SKU list and gives it a transparent spacer once, at creation,
     * so rebinding the row never stacks extra decorations.
     */
    public static class ViewHolder extends BaseViewHolder {

        RecyclerView shoppingCarGoodSkuRv;

        public ViewHolder(View view) {
            super(view);
            shoppingCarGoodSkuRv = (RecyclerView) getView(R.id.shoppingCarGoodSkuRv);
            // The decoration builder takes an Activity, so rows must be inflated with an Activity
            // context or the cast throws.
            shoppingCarGoodSkuRv.addItemDecoration(new SpacesItemDecoration.Builder((Activity) view.getContext())
                    .color(Color.TRANSPARENT)
                    .thickness((int) view.getContext().getResources().getDimension(R.dimen.dp_25))
                    .build());
        }
    }

    public ShoppingCarGoodAdapter() {
        super(R.layout.shopping_car_good_item_view);
        // Only these ids produce item-child click and long-click callbacks from this adapter.
        addChildClickViewIds(R.id.allCheck, R.id.goodView);
        addChildLongClickViewIds(R.id.goodView);
    }

    @Override
    protected void convert(ViewHolder helper, ShoppingCarMerchant.ShoppingCarGood item) {
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.color.color_999999)
                .into((ImageView) helper.getView(R.id.goodImage));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Rows with product type 6 get a 特价 tag, drawn as an image in front of the name.
        if (item.getProduct_type() == 6) {
            SpannableString spannableString = new SpannableString("特价");
            View labelView = LayoutInflater.from(getContext()).inflate(R.layout.main_good_label, null);
            TextView label = labelView.findViewById(R.id.label);
            label.setText("特价");
            label.setHeight((int) getContext().getResources().getDimension(R.dimen.dp_14));

            // The inflated tag layout is never attached to a window, so it is rendered to a bitmap
            // and shown through an ImageSpan.
            Bitmap bitmap = BitmapUtils.view2Bitmap(labelView);
            Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
            drawable.setBounds(0, 0, label.getWidth(), label.getHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            // The span covers both characters of the placeholder text, so the image replaces them
            // in the name.
            spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }
        spannableStringBuilder.append(item.getStore_name());
        helper.setText(R.id.goodName, spannableStringBuilder);

        // A new layout manager and SKU adapter are set on every bind because the holder may be
        // recycled from another good.
        helper.shoppingCarGoodSkuRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ShoppingCarGoodSkuAdapter adapter = new ShoppingCarGoodSkuAdapter(item.getUnit_name());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.allCheck:
                    if (onOperateClickListener != null) {
                        // The good position is read from the holder when the click happens, not
                        // captured at bind time, so it stays right after rows move.
                        onOperateClickListener.onCheckClick(helper.getBindingAdapterPosition(), position);
                    }
                    break;
                case R.id.less:
                    if (onOperateClickListener != null) {
                        onOperateClickListener.onLessClick(helper.getBindingAdapterPosition(), position);
                    }
                    break;
                case R.id.add:
                    if (onOperateClickListener != null) {
                        onOperateClickListener.onAddClick(helper.getBindingAdapterPosition(), position);
                    }
                    break;
            }
        });
        adapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.itemView) {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onAttrLongClick(helper.getBindingAdapterPosition(), position);
                }
                // Returning true consumes the long-click on the SKU row; other ids fall through.
                return true;
            }
            return false;
        });
        adapter.addData(item.getList());
        helper.shoppingCarGoodSkuRv.setAdapter(adapter);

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
     * Callbacks carry the good's position in this adapter and the SKU's position in that good's
     * list.
     */
    public interface OnOperateClickListener {

        void onCheckClick(int goodPosition, int attrPosition);
        void onLessClick(int goodPosition, int attrPosition);
        void onAddClick(int goodPosition, int attrPosition);
        void onAttrLongClick(int goodPosition, int attrPosition);
    }
}
