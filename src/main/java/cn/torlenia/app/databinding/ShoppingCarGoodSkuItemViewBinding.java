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
 * A view binding class for the layout file shopping_car_good_sku_item_view.xml.
 *
 */
@SuppressWarnings("ConstantConditions")
public final class ShoppingCarGoodSkuItemViewBinding implements ViewBinding {
  /**
   * Binds shopping_car_good_sku_item_view.xml with a LinearLayout root; itemView is that root, not
   * a separate child, and the other thirteen children are required.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView for the view with id {@code add}.
   */
  @NonNull
  public final ImageView add;

  /**
   * The ImageView for the view with id {@code allCheck}.
   */
  @NonNull
  public final ImageView allCheck;

  /**
   * The TextView for the view with id {@code invalidTip}.
   */
  @NonNull
  public final TextView invalidTip;

  /**
   * The LinearLayout for the view with id {@code itemView}.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * The ImageView for the view with id {@code less}.
   */
  @NonNull
  public final ImageView less;

  /**
   * The TextView for the view with id {@code number}.
   */
  @NonNull
  public final TextView number;

  /**
   * The LinearLayout for the view with id {@code operateView}.
   */
  @NonNull
  public final LinearLayout operateView;

  /**
   * The TextView for the view with id {@code priceTitle}.
   */
  @NonNull
  public final TextView priceTitle;

  /**
   * The TextView for the view with id {@code skuDesc}.
   */
  @NonNull
  public final TextView skuDesc;

  /**
   * The RoundedImageView for the view with id {@code skuImage}.
   */
  @NonNull
  public final RoundedImageView skuImage;

  /**
   * The TextView for the view with id {@code skuName}.
   */
  @NonNull
  public final TextView skuName;

  /**
   * The TextView for the view with id {@code skuPrice}.
   */
  @NonNull
  public final TextView skuPrice;

  /**
   * The TextView for the view with id {@code skuSymbol}.
   */
  @NonNull
  public final TextView skuSymbol;

  /**
   * The TextView for the view with id {@code unit}.
   */
  @NonNull
  public final TextView unit;

  /**
   * Only bind() constructs this, with every view already checked non-null; rootView and itemView
   * are the same object.
   */
  private ShoppingCarGoodSkuItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView allCheck, @NonNull TextView invalidTip, @NonNull LinearLayout itemView,
      @NonNull ImageView less, @NonNull TextView number, @NonNull LinearLayout operateView,
      @NonNull TextView priceTitle, @NonNull TextView skuDesc, @NonNull RoundedImageView skuImage,
      @NonNull TextView skuName, @NonNull TextView skuPrice, @NonNull TextView skuSymbol,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.add = add;
    this.allCheck = allCheck;
    this.invalidTip = invalidTip;
    this.itemView = itemView;
    this.less = less;
    this.number = number;
    this.operateView = operateView;
    this.priceTitle = priceTitle;
    this.skuDesc = skuDesc;
    this.skuImage = skuImage;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.skuSymbol = skuSymbol;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCarGoodSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent by hand only when attachToParent is true; in that case parent must
   * not be null.
   */
  @NonNull
  public static ShoppingCarGoodSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_car_good_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in order and throws on the first missing one; the root itself is cast to
   * LinearLayout for itemView partway through, so a wrong root type throws ClassCastException
   * before the remaining lookups run.
   */
  @NonNull
  public static ShoppingCarGoodSkuItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so on break it names the view that failed.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.allCheck;
      ImageView allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.invalidTip;
      TextView invalidTip = ViewBindings.findChildViewById(rootView, id);
      if (invalidTip == null) {
        break missingId;
      }

      // itemView is the root rather than a looked-up child, so there is no id check here and id
      // still holds R.id.invalidTip.
      LinearLayout itemView = (LinearLayout) rootView;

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

      id = R.id.operateView;
      LinearLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.skuDesc;
      TextView skuDesc = ViewBindings.findChildViewById(rootView, id);
      if (skuDesc == null) {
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

      id = R.id.skuSymbol;
      TextView skuSymbol = ViewBindings.findChildViewById(rootView, id);
      if (skuSymbol == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ShoppingCarGoodSkuItemViewBinding((LinearLayout) rootView, add, allCheck,
          invalidTip, itemView, less, number, operateView, priceTitle, skuDesc, skuImage,
          skuName, skuPrice, skuSymbol, unit);
    }
    // Reached only by break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
