/*
 * Renders product reviews with avatar, optional member level, rating, date, text, SKU, pictures
 * and merchant reply, and supports load-more paging. A single picture is shown as one full-size
 * image. Several pictures go into a nested grid whose `GoodCommentImageAdapter` is rebuilt on
 * every bind. Both picture paths open `ImagePopup`, so the adapter's context must be an Activity.
 * The custom `ViewHolder` finds the nested RecyclerView and adds its spacing decoration once, when
 * the holder is created.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.GoodComment;
import cn.torlenia.app.page.popup.ImagePopup;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.ratingbar.BaseRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodCommentAdapter extends BaseQuickAdapter<GoodComment, GoodCommentAdapter.ViewHolder> implements LoadMoreModule {

  public GoodCommentAdapter() {
    super(R.layout.good_comment_item_view);
  }

  @Override
  protected void convert(ViewHolder holder, GoodComment bean) {
    Glide.with(getContext())
        .load(bean.getAvatar())
        .placeholder(R.mipmap.ic_default_avatar)
        .into((ImageView) holder.getView(R.id.avatar));
    // Without level data, the icon is made invisible, keeping its space, while the level text is
    // removed from the layout.
    if (bean.getUser_level() != null) {
      holder.setVisible(R.id.levelIcon, true);
      holder.setGone(R.id.levelText, false);
      Glide.with(getContext())
          .load(bean.getUser_level().getBrokerage_icon())
          .into((ImageView) holder.getView(R.id.levelIcon));
      holder.setText(R.id.levelText, bean.getUser_level().getBrokerage_name());
    } else {
      holder.setVisible(R.id.levelIcon, false);
      holder.setGone(R.id.levelText, true);
    }
    holder.setText(R.id.nickname, bean.getNickname());
    BaseRatingBar ratingBar = holder.getView(R.id.rating);
    ratingBar.setRating(bean.getRate());
    holder.setText(R.id.publishDate, DateUtils.emchatTimeFormat(bean.getCreate_time()));
    holder.setText(R.id.content, bean.getComment());
    // The SKU line is removed when the SKU has no characters. The text is still set either way.
    holder.setGone(R.id.skuName, StringUtils.isNoChars(bean.getSku()));
    holder.setText(R.id.skuName, bean.getSku());
    if (ListUtils.isListNotEmpty(bean.getPics())) {
      // A lone picture is loaded at its original size into a single ImageView. Tapping it opens
      // the popup with just that URL.
      if (bean.getPics().size() == 1) {
        holder.setGone(R.id.image, false);
        holder.imageRv.setVisibility(View.GONE);
        Glide.with(getContext())
            .asBitmap()
            .load(bean.getPics().get(0))
            .placeholder(R.color.colorPrimaryTranslucent)
            .override(Target.SIZE_ORIGINAL)
            .into(new BitmapImageViewTarget(holder.getView(R.id.image)));
        holder.getView(R.id.image).setOnClickListener(v -> {
          ImagePopup.show(((Activity) getContext()),
              bean.getPics().get(0),
              (ImageView) holder.getView(R.id.image));
        });
      } else {
        holder.setGone(R.id.image, true);
        holder.imageRv.setVisibility(View.VISIBLE);
        // Exactly four pictures use a 2×2 grid. Any other count above one uses three columns.
        if (bean.getPics().size() == 4) {
          holder.imageRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
          holder.imageRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        // The cell width is always a third of the screen width minus `dp_40`, even in the
        // two-column case. For example, 1080 px minus 120 px gives 320 px per cell.
        int itemWidth = (int) ((DisplayUtils.getDisplayMetrics().widthPixels - getContext().getResources().getDimension(R.dimen.dp_40)) / 3);
        GoodCommentImageAdapter adapter = new GoodCommentImageAdapter(itemWidth);
        // The popup receives the full picture list and the tapped index, so it can page through
        // every picture starting at that one.
        adapter.setOnItemClickListener((a, v, p) -> {
          ImagePopup.show(((Activity) getContext()),
              bean.getPics(),
              p,
              (ImageView) v);
        });
        // A fresh layout manager and adapter are set on each bind, so a recycled holder never
        // shows the previous review's pictures.
        adapter.addData(bean.getPics());
        holder.imageRv.setAdapter(adapter);
      }
    } else {
      holder.imageRv.setVisibility(View.GONE);
      holder.setGone(R.id.image, true);
    }
    // The reply is hidden when it has no characters. Otherwise it is shown after the "merchant
    // reply" label.
    holder.setGone(R.id.reply, StringUtils.isNoChars(bean.getMerchant_reply_content()));
    holder.setText(R.id.reply, "商家回复：" + bean.getMerchant_reply_content());
  }

  @Override
  public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
    return new BaseLoadMoreModule(baseQuickAdapter);
  }

  public static class ViewHolder extends BaseViewHolder {
    RecyclerView imageRv;

    public ViewHolder(@NonNull View view) {
      super(view);
      imageRv = findView(R.id.imageRv);
      // The spacing is added only here, so a recycled holder does not stack decorations on every
      // bind.
      imageRv.addItemDecoration(new GridSpaceItemDecoration((int) view.getContext().getResources().getDimension(R.dimen.dp_5), false));
    }
  }
}
