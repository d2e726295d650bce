/*
 * Binds the user's own product reviews. Each row shows the reviewer avatar, an optional level
 * badge, rating, date, text, SKU, attached pictures, the merchant reply and, when present, a card
 * for the ordered product. Pictures take one of two paths: a single picture loads at original size
 * into one ImageView, while several go into a nested grid whose column count depends on how many
 * there are. On either path a tap opens ImagePopup with the context cast to Activity, so the list
 * must run under an Activity context. The custom ViewHolder keeps the nested RecyclerView, so its
 * spacing decoration is attached once per holder.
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

public class MyCommentAdapter extends BaseQuickAdapter<GoodComment, MyCommentAdapter.ViewHolder> implements LoadMoreModule {
    public MyCommentAdapter() {
        super(R.layout.my_comment_item_view);
        // Registers goodView as a clickable child, so the product card reports through the base
        // adapter's child-click listener.
        addChildClickViewIds(R.id.goodView);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, GoodComment item) {
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.ic_default_avatar).into((ImageView) holder.getView(R.id.avatar));
        // Without a user level both the icon and the level name are hidden, so a recycled row
        // never keeps another reviewer's badge.
        if (item.getUser_level() != null) {
            holder.setVisible(R.id.levelIcon, true);
            holder.setGone(R.id.levelText, false);
            Glide.with(getContext()).load(item.getUser_level().getBrokerage_icon()).into((ImageView) holder.getView(R.id.levelIcon));
            holder.setText(R.id.levelText, item.getUser_level().getBrokerage_name());
        } else {
            holder.setVisible(R.id.levelIcon, false);
            holder.setGone(R.id.levelText, true);
        }

        holder.setText(R.id.nickname, item.getNickname());
        BaseRatingBar ratingBar = holder.getView(R.id.rating);
        ratingBar.setRating(item.getRate());
        holder.setText(R.id.publishDate, DateUtils.emchatTimeFormat(item.getCreate_time()));
        holder.setText(R.id.content, item.getComment());
        // The SKU line is gone when isNoChars reports nothing to show. The product-attribute
        // branch below can overwrite its text.
        holder.setGone(R.id.skuName, StringUtils.isNoChars(item.getSku()));
        holder.setText(R.id.skuName, item.getSku());
        if (ListUtils.isListNotEmpty(item.getPics())) {
            // With exactly one picture the grid is skipped and the single image view is used.
            if (item.getPics().size() == 1) {
                holder.setGone(R.id.image, false);
                holder.imageRv.setVisibility(View.GONE);
                // Loaded as a bitmap into a view target, so a rebind of the recycled ImageView
                // clears the earlier load, which resets the view to the placeholder.
                Glide.with(getContext()).asBitmap().load(item.getPics().get(0)).placeholder(R.color.colorPrimaryTranslucent).override(Target.SIZE_ORIGINAL).into(new BitmapImageViewTarget(holder.getView(R.id.image)));
                // The listener is replaced on every bind, so a tap always opens this item's first
                // picture.
                holder.getView(R.id.image).setOnClickListener(v -> ImagePopup.show((Activity) getContext(), item.getPics().get(0), holder.getView(R.id.image)));
            } else {
                holder.setGone(R.id.image, true);
                holder.imageRv.setVisibility(View.VISIBLE);
                // Four pictures use two columns, making a 2×2 block. Any other count of two or
                // more uses three columns, so five pictures give rows of three and two.
                if (item.getPics().size() == 4) {
                    holder.imageRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                } else {
                    holder.imageRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }
                // Cell width is a third of the screen width minus dp_40, whatever the column
                // count. For example, 1080 px with dp_40 at 120 px gives (1080 − 120) / 3 = 320
                // px.
                int itemWidth = (int) ((DisplayUtils.getDisplayMetrics().widthPixels - getContext().getResources().getDimension(R.dimen.dp_40)) / 3);
                // A new image adapter on each bind keeps the grid in step with this item's
                // pictures. Its click position i indexes getPics for the popup.
                GoodCommentImageAdapter adapter = new GoodCommentImageAdapter(itemWidth);
                adapter.setOnItemClickListener((adapter1, view, i) -> {
                    ImagePopup.show((Activity) getContext(), item.getPics(), i, (ImageView) view);
                });
                adapter.addData(item.getPics());
                holder.imageRv.setAdapter(adapter);
            }
        } else {
            holder.imageRv.setVisibility(View.GONE);
            holder.setGone(R.id.image, true);
        }
        // The reply line is gone when there is no reply content, though the prefixed text is still
        // set.
        holder.setGone(R.id.reply, StringUtils.isNoChars(item.getMerchant_reply_content()));
        holder.setText(R.id.reply, "商家回复：" + item.getMerchant_reply_content());
        if (item.getOrderProduct() != null) {
            holder.setGone(R.id.goodLine, false);
            holder.setGone(R.id.goodView, false);
            // Product type 5 shows the product's integral total with a points suffix and hides the
            // currency symbol. Other types that have a product attribute show that attribute's
            // image, SKU and price, with the unit prefixed by the SKU count; for example, count 2
            // and unit kg give "/2kg".
            if (item.getProduct_type() == 5) {
                Glide.with(getContext()).load(item.getOrderProduct().getCart_info().getProduct().getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.goodImage));
                holder.setVisible(R.id.skuSymbol, false);
                holder.setText(R.id.skuPrice, item.getOrderProduct().getCart_info().getProduct().getIntegral_total() + "积分");
                holder.setText(R.id.unit, "/" + item.getOrderProduct().getCart_info().getProduct().getUnit_name());
            } else if (item.getOrderProduct().getCart_info().getProductAttr() != null) {
                Glide.with(getContext()).load(item.getOrderProduct().getCart_info().getProductAttr().getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.goodImage));
                holder.setText(R.id.skuName, item.getOrderProduct().getCart_info().getProductAttr().getSku());
                holder.setVisible(R.id.skuSymbol, false);
                holder.setText(R.id.skuPrice, item.getOrderProduct().getCart_info().getProductAttr().getPrice());
                holder.setText(R.id.unit, "/" + item.getOrderProduct().getCart_info().getProductAttr().getSku_count() + item.getOrderProduct().getCart_info().getProduct().getUnit_name());
            }
            // The product name always comes from the cart's product, whatever the type.
            holder.setText(R.id.goodName, item.getOrderProduct().getCart_info().getProduct().getStore_name());
        } else {
            // Without an order product, both the divider and the product card are hidden.
            holder.setGone(R.id.goodLine, true);
            holder.setGone(R.id.goodView, true);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public static class ViewHolder extends BaseViewHolder {
        RecyclerView imageRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageRv = findView(R.id.imageRv);
            // Adds dp_5 spacing between picture cells, once in the constructor, so rebinding does
            // not stack it.
            imageRv.addItemDecoration(new GridSpaceItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.dp_5), false));
        }
    }
}
