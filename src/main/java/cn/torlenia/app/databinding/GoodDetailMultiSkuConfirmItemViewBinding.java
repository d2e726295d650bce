/*
 * Binds the good_detail_multi_sku_confirm_item_view layout: a LinearLayout root with a
 * RelativeLayout, a RecyclerView and five TextViews. inflate creates the tree, optionally attaches
 * it, and calls bind. bind resolves the seven children by id in a fixed order and either returns a
 * complete binding or throws, naming the first missing id.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class GoodDetailMultiSkuConfirmItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is declared as RelativeLayout, so the layout's choosedView entry must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout choosedView;

  @NonNull
  public final RecyclerView multiChooseSkuRv;

  @NonNull
  public final TextView multiSkuAddShoppingCar;

  @NonNull
  public final TextView multiSkuBuy;

  @NonNull
  public final TextView multiSkuPrice;

  @NonNull
  public final TextView singBuyDesc;

  @NonNull
  public final TextView singleSkuSymbol;

  /**
   * The constructor is private and called only from bind, with all seven children already checked,
   * so no field of a constructed binding is null.
   */
  private GoodDetailMultiSkuConfirmItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout choosedView, @NonNull RecyclerView multiChooseSkuRv,
      @NonNull TextView multiSkuAddShoppingCar, @NonNull TextView multiSkuBuy,
      @NonNull TextView multiSkuPrice, @NonNull TextView singBuyDesc,
      @NonNull TextView singleSkuSymbol) {
    this.rootView = rootView;
    this.choosedView = choosedView;
    this.multiChooseSkuRv = multiChooseSkuRv;
    this.multiSkuAddShoppingCar = multiSkuAddShoppingCar;
    this.multiSkuBuy = multiSkuBuy;
    this.multiSkuPrice = multiSkuPrice;
    this.singBuyDesc = singBuyDesc;
    this.singleSkuSymbol = singleSkuSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, which is also what inflate added to the parent
    // when attaching.
    return rootView;
  }

  @NonNull
  public static GoodDetailMultiSkuConfirmItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailMultiSkuConfirmItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Adding is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.good_detail_multi_sku_confirm_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailMultiSkuConfirmItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.choosedView;
      // Lookups start from rootView, and a null result jumps straight to the error path, skipping
      // the remaining ids.
      RelativeLayout choosedView = ViewBindings.findChildViewById(rootView, id);
      if (choosedView == null) {
        break missingId;
      }

      id = R.id.multiChooseSkuRv;
      RecyclerView multiChooseSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (multiChooseSkuRv == null) {
        break missingId;
      }

      id = R.id.multiSkuAddShoppingCar;
      TextView multiSkuAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.multiSkuBuy;
      TextView multiSkuBuy = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuBuy == null) {
        break missingId;
      }

      id = R.id.multiSkuPrice;
      TextView multiSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuPrice == null) {
        break missingId;
      }

      id = R.id.singBuyDesc;
      TextView singBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (singBuyDesc == null) {
        break missingId;
      }

      id = R.id.singleSkuSymbol;
      TextView singleSkuSymbol = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuSymbol == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even when every child exists.
      return new GoodDetailMultiSkuConfirmItemViewBinding((LinearLayout) rootView, choosedView,
          multiChooseSkuRv, multiSkuAddShoppingCar, multiSkuBuy, multiSkuPrice, singBuyDesc,
          singleSkuSymbol);
    }
    // Suppose multiSkuBuy is absent after the first three ids were found. Then id still holds
    // R.id.multiSkuBuy, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
