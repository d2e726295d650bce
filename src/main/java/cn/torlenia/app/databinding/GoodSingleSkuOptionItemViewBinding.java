/*
 * Binds one single-SKU option row layout, exposing the image views named add and less, a rounded
 * attribute image and six text views as typed fields. Both inflate overloads inflate the same
 * layout and hand its root to bind. bind looks up nine children by id in a fixed order. The first
 * lookup that returns null ends the search and raises an exception naming that id. Otherwise the
 * root is cast to LinearLayout and stored with the children in a new instance.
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

/**
 * All ten references are final and assigned once in the private constructor, and bind constructs
 * an instance only after every lookup has succeeded.
 */
public final class GoodSingleSkuOptionItemViewBinding implements ViewBinding {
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

  private GoodSingleSkuOptionItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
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
  public static GoodSingleSkuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and with no parent, so the root's layout params come from
    // nothing but the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodSingleSkuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the row's root and not the parent.
    // addView below does the attaching when asked. A null parent with attachToParent true fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.good_single_sku_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing views with all nine ids. The lookup order decides
   * which id the exception reports when several are absent.
   */
  @NonNull
  public static GoodSingleSkuOptionItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // The cast throws ClassCastException if the root is some other view type, even when all nine
      // children were found.
      return new GoodSingleSkuOptionItemViewBinding((LinearLayout) rootView, add, attrImage,
          buyDesc, less, number, skuDesc, skuName, skuPrice, unit);
    }
    // Example: with add, attrImage and buyDesc present but less absent, the block exits after the
    // fourth lookup and the resource name of R.id.less goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
