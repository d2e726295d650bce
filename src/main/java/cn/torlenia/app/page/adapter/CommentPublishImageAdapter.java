/*
 * Shows up to nine picked image paths plus, in edit mode, a trailing add tile, and reports add,
 * open and delete taps to one listener. The extra tile exists only in the counts and types.
 * getItemCount adds one row, getItemViewType and the delegate mark that last position TYPE_ADD,
 * and getItem returns null for it instead of failing. setEditMode flips the flag and refreshes,
 * which drops the tile and hides the delete buttons. Drag support comes through the draggable
 * module.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public class CommentPublishImageAdapter extends BaseDelegateMultiAdapter<String, BaseViewHolder> implements DraggableModule {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 2;

    private OnMomentPublishImageClickListener onMomentPublishImageClickListener;
    /**
     * Starts true, so a new adapter shows the add tile and the delete buttons until
     * setEditMode(false) is called.
     */
    private boolean isEditMode = true;

    public CommentPublishImageAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<String>() {
            @Override
            public int getItemType(@NotNull List<? extends String> data, int position) {
                // The add tile sits one past the last image and only while fewer than nine are
                // held. With 3 images, position 3 is the tile; with 9 images there is no tile.
                if (isEditMode && position == getData().size() && getData().size() < 9) {
                    return TYPE_ADD;
                }
                return TYPE_NORMAL;
            }
        });
        Objects.requireNonNull(getMultiTypeDelegate())
                .addItemType(TYPE_ADD, R.layout.comment_publish_image_item_view_add)
                .addItemType(TYPE_NORMAL, R.layout.comment_publish_image_item_view_normal);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        switch (holder.getItemViewType()) {
            case TYPE_NORMAL: {
                Glide.with(getContext())
                        .load(item)
                        .placeholder(R.drawable.ps_image_placeholder)
                        .into((ImageView) holder.getView(R.id.image));
                // The position is read at tap time through getBindingAdapterPosition, so it stays
                // correct after drags or removals shift rows.
                holder.getView(R.id.image).setOnClickListener(v -> {
                    if (onMomentPublishImageClickListener != null) {
                        onMomentPublishImageClickListener.onImageClick(holder.getBindingAdapterPosition());
                    }
                });
                // Outside edit mode the delete view is hidden, but its listener is still attached.
                holder.setGone(R.id.delete, !isEditMode);
                holder.getView(R.id.delete).setOnClickListener(v -> {
                    if (onMomentPublishImageClickListener != null) {
                        onMomentPublishImageClickListener.onImageDeleteClick(holder.getBindingAdapterPosition());
                    }
                });

                break;
            }
            case TYPE_ADD: {
                holder.itemView.setOnClickListener(v -> {
                    if (onMomentPublishImageClickListener != null) {
                        onMomentPublishImageClickListener.onAddClick();
                    }
                });
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 images in edit mode give 5 rows, while 9 images, or edit mode off, give
        // exactly the image count.
        return getData().size() < 9 && isEditMode ? getData().size() + 1 : getData().size();
    }

    @Override
    protected int getDefItemCount() {
        // Delegates so the library's internal count also includes the add tile.
        return getItemCount();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Repeats the delegate's rule. Both must change together, or the layout chosen and the
        // convert branch will disagree.
        if (isEditMode && position == getData().size() && getData().size() < 9) {
            return TYPE_ADD;
        }
        return TYPE_NORMAL;
    }

    @Override
    public String getItem(int position) {
        // getItemOrNull keeps the tile's position, which has no backing string, from throwing.
        return getItemOrNull(position);
    }

    @NotNull
    @Override
    public BaseDraggableModule addDraggableModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }

    public void setOnMomentPublishImageClickListener(OnMomentPublishImageClickListener onMomentPublishImageClickListener) {
        this.onMomentPublishImageClickListener = onMomentPublishImageClickListener;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;

        // A full refresh is needed because the mode changes the row count, the type of the last
        // row and whether delete shows.
        notifyDataSetChanged();
    }

    public interface OnMomentPublishImageClickListener {
        void onAddClick();

        void onImageClick(int position);

        void onImageDeleteClick(int position);
    }

}
