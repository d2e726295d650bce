/*
 * Binds hot-zone entries into tiles whose height follows each image's aspect ratio. The tile width
 * is fixed at construction as half of the screen width minus 15dp. When Glide delivers the bitmap,
 * the item view's height is set from that width and the bitmap's ratio, then the image is shown. A
 * failed load shows a placeholder drawable and leaves the height unchanged.
 */
package cn.torlenia.app.page.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.HomeData;
import cn.torlenia.app.utils.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MainPageGoodZoneAdapter extends BaseQuickAdapter<HomeData.HomeHot, BaseViewHolder> {

    /**
     * Tile width in pixels, computed once and shared by every bind.
     */
    private final int width;
    public MainPageGoodZoneAdapter() {
        super(R.layout.main_page_good_zone_item_view);
        // For example, a 1080 px screen where dp2px(15) returns 45 gives (1080 - 45) / 2 = 517.
        width = (DisplayUtils.getDisplayMetrics().widthPixels - DisplayUtils.dp2px(15)) / 2 ;
    }
    @Override
    protected void convert(BaseViewHolder holder, HomeData.HomeHot homeHot) {
        View itemView = holder.getView(R.id.itemView);
        // The image is loaded as a Bitmap into a custom target so its size is known before the
        // tile height is set.
        Glide.with(getContext())
                .asBitmap()
                .load(homeHot.getPic())
                .placeholder(R.color.color_dddddd)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        int height = resource.getHeight();
                        int width = resource.getWidth();
                        // The field is qualified because the local width is the bitmap's. With
                        // integer math, an 800 x 600 bitmap gives 517 * 600 / 800 = 387; a result
                        // of 0 falls back to a square tile.
                        int imageViewHeight = MainPageGoodZoneAdapter.this.width * height / width;
                        layoutParams.height = imageViewHeight == 0 ? MainPageGoodZoneAdapter.this.width : imageViewHeight;
                        itemView.setLayoutParams(layoutParams);
                        ((ImageView) holder.getView(R.id.image)).setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ((ImageView) holder.getView(R.id.image)).setImageResource(R.drawable.ps_image_placeholder);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }
}
