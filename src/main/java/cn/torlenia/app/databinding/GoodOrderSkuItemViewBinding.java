/*
 * Gives typed, non-null access to the views of the good_order_sku_item_view layout: a LinearLayout
 * root with eight required children. Calls run from inflate to bind to the private constructor,
 * and bind throws before any instance exists if a child is missing. The image slot uses the
 * RoundedImageView class imported from the app's widget package and another slot a plain
 * ImageView; the other six are the app's TextView.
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

public final class GoodOrderSkuItemViewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView groupBuyNumber;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final ImageView integralIcon;

  /**
   * Requires the view under R.id.skuImage to be a RoundedImageView or a subclass; any other
   * ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView skuImage;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView unit;

  /**
   * Private, so an instance exists only after bind has found all eight children.
   */
  private GoodOrderSkuItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView goodName,
      @NonNull TextView groupBuyNumber, @NonNull TextView groupNumber,
      @NonNull ImageView integralIcon, @NonNull RoundedImageView skuImage,
      @NonNull TextView skuName, @NonNull TextView skuPrice, @NonNull TextView unit) {
    this.rootView = rootView;
    this.goodName = goodName;
    this.groupBuyNumber = groupBuyNumber;
    this.groupNumber = groupNumber;
    this.integralIcon = integralIcon;
    this.skuImage = skuImage;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static GoodOrderSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item's own root; the parent, if
   * given, still supplies layout params. parent must be non-null when attachToParent is true,
   * since addView is called on it.
   */
  @NonNull
  public static GoodOrderSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_order_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in declaration order; a found view of the wrong class fails at its
   * assignment with ClassCastException.
   */
  @NonNull
  public static GoodOrderSkuItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // When all eight ids are found the block ends in the return; the code after the block runs
    // only after a break.
    missingId: {
      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.groupBuyNumber;
      TextView groupBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyNumber == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.integralIcon;
      ImageView integralIcon = ViewBindings.findChildViewById(rootView, id);
      if (integralIcon == null) {
        break missingId;
      }

      id = R.id.skuImage;
      RoundedImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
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

      return new GoodOrderSkuItemViewBinding((LinearLayout) rootView, goodName, groupBuyNumber,
          groupNumber, integralIcon, skuImage, skuName, skuPrice, unit);
    }
    // Gives the resource name of the first missing id, for example the one for R.id.goodName if
    // that view is absent, whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
