/*
 * Renders zone product cards: image, a name prefixed by label badges, price and unit, and an
 * order-rule line. Each label is turned into an image: the main_good_label layout is inflated,
 * converted to a bitmap, and placed as an ImageSpan over that label's own text. Price fields
 * containing "*" are shown as ✻ marks instead.
 */
package cn.torlenia.app.page.adapter;

import android.graphics.Bitmap;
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
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.utils.BitmapUtils;
import cn.torlenia.app.utils.ListUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodZoneAdapter extends BaseQuickAdapter<Good, BaseViewHolder> implements LoadMoreModule {


    public GoodZoneAdapter() {
        super(R.layout.good_zone_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Good item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.image));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The loop builds one badge per label, in list order, ahead of the store name. No labels
        // means the name alone.
        if (ListUtils.isListNotEmpty(item.getLabels())) {
            for (int i = 0; i < item.getLabels().size(); i++) {
                SpannableString spannableString = new SpannableString(item.getLabels().get(i));
                View view = LayoutInflater.from(getContext()).inflate(R.layout.main_good_label, null);
                TextView text = view.findViewById(R.id.label);
                text.setText(item.getLabels().get(i));
                text.setHeight((int) getContext().getResources().getDimension(R.dimen.dp_14));
                Bitmap bitmap = BitmapUtils.view2Bitmap(view);
                Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                // The drawable's bounds are taken from the label TextView's current width and
                // height.
                drawable.setBounds(0, 0, text.getWidth(), text.getHeight());
                // The span covers exactly the label's characters, so the badge image replaces the
                // text in place. EXCLUSIVE_EXCLUSIVE keeps the appended name from inheriting the
                // span.
                spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_CENTER),
                        0, item.getLabels().get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
        }

        spannableStringBuilder.append(item.getStore_name());

        holder.setText(R.id.goodName, spannableStringBuilder);

        // A masked price blanks the currency symbol and unit and shows ✻✻✻✻.
        if (item.getPrice().contains("*")) {
            holder.setText(R.id.symbol, "");
            holder.setText(R.id.unit, "");
            holder.setText(R.id.price, "✻✻✻✻");
        } else {
            holder.setText(R.id.symbol, "¥");
            holder.setText(R.id.unit, "/" + item.getUnit_name());
            holder.setText(R.id.price, item.getPrice());
        }

        // Each masked field is shown as one ✻, for example "✻组起订，1组=10件".
        holder.setText(R.id.desc, (item.getStart_buy_num().contains("*") ? "✻" : item.getStart_buy_num()) + "组起订，1组=" + (item.getSku_count().contains("*") ? "✻" : item.getSku_count()) + item.getUnit_name());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
