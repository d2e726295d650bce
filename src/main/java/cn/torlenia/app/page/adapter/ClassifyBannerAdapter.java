/*
 * Banner pages built from image URLs: each page's root view is loaded by Glide with a grey color
 * placeholder shown until the image arrives.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ClassifyBannerAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> baseViewHolder, String data, int position, int i1) {
        // The page layout's root view must itself be an ImageView, or this cast throws
        // ClassCastException.
        Glide.with(baseViewHolder.itemView.getContext())
                .load(data)
                .placeholder(R.color.color_999999).into((ImageView) baseViewHolder.itemView);
    }


    @Override
    public int getLayoutId(int i) {
        return R.layout.classify_banner_item_view;
    }
}
