/*
 * Gives typed access to the views of the good_multi_sku_confirm_item_view layout, whose root is a
 * LinearLayout. Each inflate overload builds the tree and delegates to bind. bind finds nine
 * children by id, stops at the first one that is absent, and only builds the binding once all nine
 * are present. The fields then point straight at the inflated views, so any change made through
 * them shows on screen.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class GoodMultiSkuConfirmItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RoundedImageView attrImage;

  @NonNull
  public final TextView buyDesc;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView skuDesc;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView unit;

  /**
   * Only bind calls this constructor, so no field can be null.
   */
  private GoodMultiSkuConfirmItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull RoundedImageView attrImage, @NonNull TextView buyDesc, @NonNull ImageView less,
      @NonNull TextView number, @NonNull TextView skuDesc, @NonNull TextView skuName,
      @NonNull TextView skuPrice, @NonNull TextView unit) {
    this.rootView = rootView;
    this.add = add;
    this.attrImage = attrImage;
    this.buyDesc = buyDesc;
    this.less = less;
    this.number = number;
    this.skuDesc = skuDesc;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodMultiSkuConfirmItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the root view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodMultiSkuConfirmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here so that the inflater returns the layout root itself.
    // Attaching, if requested, is done by hand just below.
    View root = inflater.inflate(R.layout.good_multi_sku_confirm_item_view, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodMultiSkuConfirmItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order: add, attrImage, buyDesc, less, number, skuDesc, skuName,
    // skuPrice, unit. Only the first missing id is reported. For example, if both less and unit
    // are missing, the message names less.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.attrImage;
      RoundedImageView attrImage = ViewBindings.findChildViewById(rootView, id);
      if (attrImage == null) {
        break missingId;
      }

      id = R.id.buyDesc;
      TextView buyDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyDesc == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.skuDesc;
      TextView skuDesc = ViewBindings.findChildViewById(rootView, id);
      if (skuDesc == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new GoodMultiSkuConfirmItemViewBinding((LinearLayout) rootView, add, attrImage, buyDesc,
          less, number, skuDesc, skuName, skuPrice, unit);
    }
    // Reached only through a break, so id is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
