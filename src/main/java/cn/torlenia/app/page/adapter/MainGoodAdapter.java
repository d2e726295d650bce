/*
 * Binds goods into a load-more list: a Glide image, a name preceded by each label drawn as an
 * inline badge, and a price that is either masked or shown with a currency sign and unit. Each
 * label is drawn by inflating a label layout, turning that view into a bitmap and wrapping it in
 * an ImageSpan over the label's own characters. The spans and the store name are joined in one
 * SpannableStringBuilder set on the name view.
 */
package cn.torlenia.app.page.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.utils.BitmapUtils;
import cn.torlenia.app.utils.ListUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MainGoodAdapter extends BaseQuickAdapter<Good, BaseViewHolder> implements LoadMoreModule {

    public MainGoodAdapter() {
        super(R.layout.main_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Good good) {
        Glide.with(getContext())
                .load(good.getImage())
                .placeholder(R.color.color_999999)
                .into((ImageView) holder.getView(R.id.goodImage));

        SpannableStringBuilder sp = new SpannableStringBuilder();
        // Labels are optional; with a null or empty list the name shows alone.
        if (ListUtils.isListNotEmpty(good.getLabels())) {
            for (int i = 0; i < good.getLabels().size(); i++) {
                SpannableString spanText = new SpannableString(good.getLabels().get(i));
                //拿到imageSpan的资源，就是我们想要显示的TextView的背景图
                View view = LayoutInflater.from(getContext()).inflate(R.layout.main_good_label, null);
                TextView textView = view.findViewById(R.id.label);
                textView.setText(good.getLabels().get(i));
                // A fixed height gives every badge the same height.
                textView.setHeight((int) getContext().getResources().getDimension(R.dimen.dp_14));
                Bitmap bitmap = BitmapUtils.view2Bitmap(view);
                Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                // The bounds set the drawn size of the badge, taken from the label TextView's
                // width and height.
                drawable.setBounds(0, 0, textView.getWidth(), textView.getHeight());

                ImageSpan warnImage = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                // The span covers exactly the label's characters, so a 2-character label spans 0
                // to 2 and those characters are drawn as the badge; the exclusive end keeps the
                // text appended after it, such as the next label or the store name, out of the
                // span.
                spanText.setSpan(warnImage, 0, good.getLabels().get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(spanText);
            }
        }
        sp.append(good.getStore_name());

        holder.setText(R.id.goodName, sp);

        // A price containing "*" counts as hidden: the symbol and unit are cleared and a fixed
        // masked string replaces the value.
        if (good.getPrice().contains("*")) {
            holder.setText(R.id.symbol, "");
            holder.setText(R.id.unit, "");
            holder.setText(R.id.price, "✻✻✻✻");
        } else {
            holder.setText(R.id.symbol, "¥");
            // With a null unit name, the unit text is cleared, so a recycled row shows no
            // earlier good's unit.
            if (good.getUnit_name() != null) {
                holder.setText(R.id.unit, "/" + good.getUnit_name());
            } else {
                holder.setText(R.id.unit, "");
            }
            // The price string is shown as given, with no number formatting.
            holder.setText(R.id.price, good.getPrice());
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }
}
