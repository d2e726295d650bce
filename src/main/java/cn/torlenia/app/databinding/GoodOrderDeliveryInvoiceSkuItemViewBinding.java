/*
 * Binds a small layout with a rounded image and three text labels, exposing them through final
 * fields after a single lookup pass. inflate creates the view and defers to bind, which fails fast
 * with the name of the first of four ids it cannot find.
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

public final class GoodOrderDeliveryInvoiceSkuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView totalDesc;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private GoodOrderDeliveryInvoiceSkuItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull TextView skuName, @NonNull TextView totalDesc) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.skuName = skuName;
    this.totalDesc = totalDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static GoodOrderDeliveryInvoiceSkuItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderDeliveryInvoiceSkuItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_order_delivery_invoice_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderDeliveryInvoiceSkuItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With four lookups, a layout missing only totalDesc passes three checks and then reports
    // totalDesc; id always names the lookup that failed.
    missingId: {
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

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.totalDesc;
      TextView totalDesc = ViewBindings.findChildViewById(rootView, id);
      if (totalDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; goodName, skuName and totalDesc share a type, so
      // swapping them would still compile but wire the wrong views.
      return new GoodOrderDeliveryInvoiceSkuItemViewBinding((LinearLayout) rootView, goodImage,
          goodName, skuName, totalDesc);
    }
    // getResourceName turns the integer id into its qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
