/*
 * Renders group-buy product cards: image, a name prefixed by a "N人团" badge image, a disabled seek
 * bar showing sales progress, the group price, the struck-through original price, and a browsing
 * count. The badge is built the same way as product labels: an inflated label view is turned into
 * a bitmap and drawn by an ImageSpan over the badge text.
 */
package cn.torlenia.app.page.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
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

import androidx.annotation.NonNull;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.GroupBuyGood;
import cn.torlenia.app.utils.BitmapUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaygoo.widget.RangeSeekBar;

public class GroupBuyGoodAdapter extends BaseQuickAdapter<GroupBuyGood, BaseViewHolder> implements LoadMoreModule {


    public GroupBuyGoodAdapter() {
        super(R.layout.group_buy_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupBuyGood item) {
        Glide.with(getContext()).load(item.getProduct().getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.goodImage));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A group size of 3 produces the badge text "3人团".
        String label = item.getBuying_count_num() + "人团";
        SpannableString spannableString = new SpannableString(label);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_good_label, null);
        TextView text = view.findViewById(R.id.label);
        text.setText(label);
        text.setHeight((int) getContext().getResources().getDimension(R.dimen.dp_14));
        Bitmap bitmap = BitmapUtils.view2Bitmap(view);
        Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
        drawable.setBounds(0, 0, text.getWidth(), text.getHeight());
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER),
                0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);

        spannableStringBuilder.append(item.getProduct().getStore_name());

        holder.setText(R.id.goodName, spannableStringBuilder);

        RangeSeekBar seekBar = (RangeSeekBar) holder.getView(R.id.seekbar);
        // Disabled so the bar only displays progress and cannot be dragged.
        seekBar.setEnabled(false);
        int total = item.getStock() + item.getSales();
        // Progress is sales divided by stock plus sales. With sales 30 and stock 70, the bar shows
        // 30. When stock is 0 the bar is full. Testing stock first means total can only be 0 in
        // the branch that never divides.
        if (item.getStock() != 0) {
            seekBar.setProgress((int) (item.getSales() / (float) total * 100));
        } else {
            seekBar.setProgress(100);
        }

        holder.setText(R.id.price, item.getPrice());
        holder.setText(R.id.unit, "/" + item.getProduct().getUnit_name());

        TextView originalPrice = (TextView) holder.getView(R.id.originalPrice);
        // Sets the strike-through and anti-alias flags together. Using setFlags replaces all of
        // the paint's flags, so anti-aliasing is kept only because it is included here.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        originalPrice.setText("原价¥" + item.getProduct().getPrice());

        // Shows how many people are browsing, for example "12人在逛".
        holder.setText(R.id.browseNum, item.getPeople_num() + "人在逛");
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
