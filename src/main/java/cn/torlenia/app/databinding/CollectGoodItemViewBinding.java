/*
 * Binds the collect_good_item_view layout: a LinearLayout root with five required child views,
 * plus an itemView field that is the root itself. inflate inflates the layout and delegates to
 * bind. bind looks up delete, goodImage, goodName, price and unit by id, and throws on the first
 * one that is missing.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class CollectGoodItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  /**
   * The same object as rootView and getRoot(), exposed under its own field. It is not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  private CollectGoodItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull LinearLayout itemView, @NonNull TextView price, @NonNull TextView unit) {
    this.rootView = rootView;
    this.delete = delete;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.itemView = itemView;
    this.price = price;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectGoodItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goodImage;
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      // The root is taken directly as itemView with no lookup and no update to id. A failure here
      // is therefore a ClassCastException, never the missing-view error. It sits between goodName
      // and price to match the field order.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast twice, once for itemView and once here, and both casts yield the same
      // reference in both fields.
      return new CollectGoodItemViewBinding((LinearLayout) rootView, delete, goodImage, goodName,
          itemView, price, unit);
    }
    // Example: a root lacking price reaches this line with id equal to R.id.price, because delete,
    // goodImage and goodName were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
