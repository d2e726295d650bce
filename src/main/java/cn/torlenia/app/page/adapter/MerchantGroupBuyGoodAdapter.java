/*
 * Binds one group-buy product card per list row, and the load-more module lets the list page in
 * more rows. convert loads the product image and builds a title whose leading group-size tag is a
 * rendered label bitmap drawn inline through an ImageSpan. It shows the sold share of stock on a
 * disabled seek bar. It then fills price, unit, a struck-through original price and a browsing
 * count.
 */
package cn.torlenia.app.page.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.MerchantGroupBuyGood;
import cn.torlenia.app.utils.BitmapUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaygoo.widget.RangeSeekBar;

public class MerchantGroupBuyGoodAdapter extends BaseQuickAdapter<MerchantGroupBuyGood, BaseViewHolder> implements LoadMoreModule {
    public MerchantGroupBuyGoodAdapter() {
        // Rows inflate this layout, so every id that convert looks up must exist in it.
        super(R.layout.group_buy_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantGroupBuyGood item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.goodImage));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The tag text is the group's buying count plus a suffix. The same string is both the
        // spanned text and the label content, so the span covers exactly its characters.
        String prefixText = item.getProductGroup().getBuying_count_num() + "人团";
        SpannableString spannableString = new SpannableString(prefixText);
        // The label layout is inflated with no parent, only so BitmapUtils.view2Bitmap can turn it
        // into a bitmap.
        View labelView = LayoutInflater.from(getContext()).inflate(R.layout.main_good_label, null);
        TextView label = labelView.findViewById(R.id.label);
        label.setText(prefixText);
        label.setHeight((int) getContext().getResources().getDimension(R.dimen.dp_14));
        Bitmap bitmap = BitmapUtils.view2Bitmap(labelView);
        Drawable errorDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
        errorDrawable.setBounds(0, 0, label.getWidth(), label.getHeight());
        // The span draws the bitmap in place of the tag characters, centered against the store
        // name appended after it.
        ImageSpan imageSpan = new ImageSpan(errorDrawable, DynamicDrawableSpan.ALIGN_CENTER);
        spannableString.setSpan(imageSpan, 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(item.getStore_name());
        holder.setText(R.id.goodName, spannableStringBuilder);
        RangeSeekBar seekBar = holder.getView(R.id.seekbar);
        // Disabled so the bar only shows progress and cannot be dragged.
        seekBar.setEnabled(false);
        // Progress is sales over stock plus sales, in percent. For example, sales 30 and stock 70
        // give a sum of 100 and progress 30. The float cast keeps the fraction, and the int cast
        // truncates, so 33.3 becomes 33.
        int sum = item.getStock() + item.getSales();
        if (item.getStock() != 0) {
            seekBar.setProgress((int) ((float) item.getSales() / sum * 100));
        } else {
            // With no stock left the bar shows full whatever the sales are. This branch also
            // covers zero stock with zero sales, where the sum would be zero.
            seekBar.setProgress(100);
        }
        holder.setText(R.id.price, item.getPrice());
        holder.setText(R.id.unit, "/" + item.getUnit_name());
        TextView originalPrice = holder.getView(R.id.originalPrice);
        // setFlags replaces every paint flag at once, so anti-aliasing has to be passed together
        // with strike-through.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线，抗锯齿
        originalPrice.setText("原价¥" + item.getOt_price());
        holder.setText(R.id.browseNum, item.getProductGroup().getPeople_num() + "人在逛");
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
