/*
 * Builds a comment form for each ordered product: image, name, optional SKU text, a four-column
 * grid of attached photos, a star rating, and a text box with a character counter. Rating changes
 * are written straight into the bound OrderProduct. Photo add and delete requests and text changes
 * go to the host through OnAddImageClickListener together with the row position, and the host
 * updates its data and the photo adapter it is handed. Listeners from the previous bind are
 * detached before stored values are restored, so a recycled row never writes one product's input
 * into another.
 */
package cn.torlenia.app.page.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.page.popup.ImagePopup;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.ratingbar.BaseRatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodOrderCommentSkuAdapter extends BaseQuickAdapter<OrderProduct, GoodOrderCommentSkuAdapter.ViewHolder> {
    private OnAddImageClickListener onAddImageClickListener;

    public GoodOrderCommentSkuAdapter() {
        super(R.layout.good_order_comment_sku_item_view);
    }

    @Override
    protected void convert(ViewHolder holder, OrderProduct item) {
        // Type 5 takes its picture from the product; every other type takes it from the product
        // attribute, which must then be non-null.
        if (item.getProduct_type() == 5) {
            Glide.with(getContext()).load(item.getCart_info().getProduct().getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.goodImage));
        } else {
            Glide.with(getContext()).load(item.getCart_info().getProductAttr().getImage()).placeholder(R.color.color_dddddd).into((ImageView) holder.getView(R.id.goodImage));
        }
        holder.setText(R.id.goodName, item.getCart_info().getProduct().getStore_name());
        // SKU text shows only when both the attribute and its SKU string exist; otherwise the view
        // is removed from the layout.
        if (item.getCart_info().getProductAttr() != null && item.getCart_info().getProductAttr().getSku() != null) {
            holder.setGone(R.id.skuName, false);
            holder.setText(R.id.skuName, item.getCart_info().getProductAttr().getSku());
        } else {
            holder.setGone(R.id.skuName, true);
        }
        holder.commentImageRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The photo adapter is recreated on each bind from the item's stored list, so it shows
        // only this product's photos; a null list gives an empty grid.
        CommentPublishImageAdapter imageAdapter = new CommentPublishImageAdapter();
        if (item.getImageList() != null) {
            imageAdapter.addData(item.getImageList());
        }
        imageAdapter.setOnMomentPublishImageClickListener(new CommentPublishImageAdapter.OnMomentPublishImageClickListener() {
            @Override
            public void onAddClick() {
                if (onAddImageClickListener != null) {
                    // The photo adapter is passed along so the host can add the picked images to
                    // it directly.
                    onAddImageClickListener.onAddImageClick(holder.getBindingAdapterPosition(), imageAdapter);//添加
                }
            }

            @Override
            public void onImageClick(int imagePosition) {
                // Opening the viewer casts the adapter's context to Activity.
                ImagePopup.show(((Activity) getContext()), imageAdapter.getData(), imagePosition);//查看
            }

            @Override
            public void onImageDeleteClick(int imagePosition) {
                if (onAddImageClickListener != null) {
                    onAddImageClickListener.onDeleteImageClick(holder.getBindingAdapterPosition(), imagePosition, imageAdapter);//删除
                }
            }
        });
        holder.commentImageRv.setAdapter(imageAdapter);
        // Clearing the listener first stops setRating from firing the previous bind's listener,
        // which would write this score into the previously bound product.
        holder.ratingBar.setOnRatingChangeListener(null);
        holder.ratingBar.setRating(item.getScore());
        // A score of 0 or less clears the text instead of showing a zero score.
        holder.scoreText.setText(item.getScore() > 0 ? item.getScore() + "分" : null);
        holder.ratingBar.setOnRatingChangeListener((baseRatingBar, rating, fromUser) -> {
            if (rating > 0) {
                holder.scoreText.setText(rating + "分");
            } else {
                holder.scoreText.setText(null);
            }
            item.setScore(rating);
        });
        // The previous watcher is removed before the item's text is restored, so a recycled
        // EditText reports each change through one watcher only.
        if (holder.contentWatcher != null) {
            holder.contentEt.removeTextChangedListener(holder.contentWatcher);
        }
        holder.contentEt.setText(item.getCommentContent());
        // The counter reflects the restored text; for example, a saved comment of 12 characters
        // shows 12/200.
        holder.inputLengthTv.setText(holder.contentEt.length() + "/200");
        // The watcher is attached only after setText, so restoring saved text does not report a
        // change to the host.
        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                holder.inputLengthTv.setText(s.length() + "/200");
                if (onAddImageClickListener != null) {
                    // The absolute adapter position is reported here, while the image callbacks
                    // report the binding adapter position; the two differ only when this adapter
                    // sits inside a concatenated adapter.
                    onAddImageClickListener.onCommentContentChange(holder.getAbsoluteAdapterPosition(), s.toString());//评论内容变化监听
                }
            }
        };
        holder.contentEt.addTextChangedListener(holder.contentWatcher);
    }

    public void setOnAddImageClickListener(OnAddImageClickListener onAddImageClickListener) {
        this.onAddImageClickListener = onAddImageClickListener;
    }

    public interface OnAddImageClickListener {
        void onAddImageClick(int position, CommentPublishImageAdapter commentPublishImageAdapter);//添加图片

        void onDeleteImageClick(int position, int imagePosition, CommentPublishImageAdapter commentPublishImageAdapter);//删除图片

        void onCommentContentChange(int position, String content);//评论内容变化监听
    }

    /**
     * Views are looked up once per holder, and contentWatcher is kept so the next bind can remove
     * it.
     */
    public static class ViewHolder extends BaseViewHolder {
        RecyclerView commentImageRv;
        BaseRatingBar ratingBar;
        TextView scoreText;
        EditText contentEt;
        TextView inputLengthTv;
        TextWatcher contentWatcher;

        public ViewHolder(View view) {
            super(view);
            commentImageRv = getView(R.id.commentImageRv);
            ratingBar = getView(R.id.ratingBar);
            scoreText = getView(R.id.scoreText);
            contentEt = getView(R.id.content);
            inputLengthTv = getView(R.id.inputLength);
            // The decoration is added once per holder with 12dp gaps; adding it in convert would
            // stack another gap on each rebind.
            commentImageRv.addItemDecoration(new GridSpaceItemDecoration((int) view.getContext().getResources().getDimension(R.dimen.dp_12), false));
        }
    }
}
