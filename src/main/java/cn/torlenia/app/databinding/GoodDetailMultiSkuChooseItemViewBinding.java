/*
 * Binds the good_detail_multi_sku_choose_item_view layout, which has sixteen child views under a
 * LinearLayout root: ten TextViews, two ImageViews, a RecyclerView, a RoundedImageView, a nested
 * LinearLayout and a plain View. inflate builds the tree and hands the root to bind. bind looks up
 * each child by id in alphabetical order and stops at the first one that is absent. Only after all
 * sixteen succeed does the private constructor store them in public final fields, through which
 * callers reach the views.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class GoodDetailMultiSkuChooseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView buyDesc;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView multiSkuConfirm;

  @NonNull
  public final RecyclerView multiSkuRv;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView skuDesc;

  @NonNull
  public final RoundedImageView skuImage;

  /**
   * This field is typed as plain View, so a view of any class with this id satisfies the lookup
   * for skuLine.
   */
  @NonNull
  public final View skuLine;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  /**
   * It is declared as LinearLayout, so the layout entry with this id must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout skuView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTotal;

  @NonNull
  public final TextView unit;

  /**
   * Takes the root followed by the sixteen children, in the same alphabetical order as bind's
   * lookups; bind is its only caller.
   */
  private GoodDetailMultiSkuChooseItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull TextView buyDesc, @NonNull ImageView less,
      @NonNull TextView multiSkuConfirm, @NonNull RecyclerView multiSkuRv, @NonNull TextView number,
      @NonNull TextView skuDesc, @NonNull RoundedImageView skuImage, @NonNull View skuLine,
      @NonNull TextView skuName, @NonNull TextView skuPrice, @NonNull LinearLayout skuView,
      @NonNull TextView symbol, @NonNull TextView totalPrice, @NonNull TextView totalPriceTotal,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.add = add;
    this.buyDesc = buyDesc;
    this.less = less;
    this.multiSkuConfirm = multiSkuConfirm;
    this.multiSkuRv = multiSkuRv;
    this.number = number;
    this.skuDesc = skuDesc;
    this.skuImage = skuImage;
    this.skuLine = skuLine;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.skuView = skuView;
    this.symbol = symbol;
    this.totalPrice = totalPrice;
    this.totalPriceTotal = totalPriceTotal;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailMultiSkuChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailMultiSkuChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. The root is added to it by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.good_detail_multi_sku_choose_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailMultiSkuChooseItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById returns null rather than throwing when the id is absent. The null checks
      // turn that into a break to the error path.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.multiSkuConfirm;
      TextView multiSkuConfirm = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuConfirm == null) {
        break missingId;
      }

      id = R.id.multiSkuRv;
      RecyclerView multiSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuRv == null) {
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

      id = R.id.skuImage;
      RoundedImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.skuLine;
      View skuLine = ViewBindings.findChildViewById(rootView, id);
      if (skuLine == null) {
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

      id = R.id.skuView;
      LinearLayout skuView = ViewBindings.findChildViewById(rootView, id);
      if (skuView == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceTotal;
      TextView totalPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTotal == null) {
        break missingId;
      }

      // This is the last lookup, so the error path names unit only when all fifteen ids before it
      // were found.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new GoodDetailMultiSkuChooseItemViewBinding((LinearLayout) rootView, add, buyDesc,
          less, multiSkuConfirm, multiSkuRv, number, skuDesc, skuImage, skuLine, skuName, skuPrice,
          skuView, symbol, totalPrice, totalPriceTotal, unit);
    }
    // For example, a layout that has the ten ids before skuPrice but lacks skuPrice yields a
    // message ending in the full resource name of skuPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
