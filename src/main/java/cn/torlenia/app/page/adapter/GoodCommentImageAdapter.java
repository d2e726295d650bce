/*
 * Shows review picture URLs as square thumbnails in the nested grid of `GoodCommentAdapter`. The
 * side length is passed to the constructor. Each holder applies it to its ImageView's layout
 * params when the holder is created, so `convert` only loads the image.
 */
package cn.torlenia.app.page.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.torlenia.app.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodCommentImageAdapter extends BaseQuickAdapter<String, GoodCommentImageAdapter.MomentImageViewHolder> {
  private final int itemWidth;

  public GoodCommentImageAdapter(int itemWidth) {
    super(R.layout.good_comment_image_item_view);
    this.itemWidth = itemWidth;
  }

  @Override
  protected void convert(@NonNull MomentImageViewHolder holder, String bean) {
    Glide.with(getContext())
        .load(bean)
        .placeholder(R.color.color_dddddd)
        .into(holder.imageView);
  }

  /**
   * This is an inner class, not a static one, so the holder can read the enclosing adapter's
   * `itemWidth`.
   */
  public class MomentImageViewHolder extends BaseViewHolder {
    ImageView imageView;

    public MomentImageViewHolder(@NonNull View view) {
      super(view);
      imageView = view.findViewById(R.id.image);
      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      layoutParams.width = itemWidth;
      layoutParams.height = itemWidth;
    }
  }
}
