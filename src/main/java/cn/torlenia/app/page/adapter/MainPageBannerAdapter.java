/*
 * Shows banner images in a banner view, loading each Banner's picture with Glide straight into the
 * item view.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Banner;

import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MainPageBannerAdapter extends BaseBannerAdapter<Banner> {
    public MainPageBannerAdapter() {
    }

    @Override
    protected void bindData(BaseViewHolder<Banner> holder, Banner data, int position, int pageSize) {
        // The layout root must be an ImageView, since the item view itself is cast and loaded
        // into; the placeholder color fills it until the image arrives.
        Glide.with(holder.itemView.getContext())
                .load(data.getPic())
                .placeholder(R.color.color_dddddd)
                .into((ImageView) holder.itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.main_page_banner_item_view;
    }
}
