/*
 * Binds the views of the shopping_car_merchant_item_view layout to typed fields. inflate builds
 * the view tree from the layout resource, optionally adds it to a parent, and hands the root to
 * bind. bind looks up five required child views by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The binding holds only view
 * references; callers read the public fields and getRoot once it exists.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class ShoppingCarMerchantItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allCheck;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TableLayout merchantView;

  @NonNull
  public final TextView receiveCoupon;

  @NonNull
  public final RecyclerView shoppingCarGoodRv;

  private ShoppingCarMerchantItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allCheck, @NonNull TextView merchantName,
      @NonNull TableLayout merchantView, @NonNull TextView receiveCoupon,
      @NonNull RecyclerView shoppingCarGoodRv) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.merchantName = merchantName;
    this.merchantView = merchantView;
    this.receiveCoupon = receiveCoupon;
    this.shoppingCarGoodRv = shoppingCarGoodRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCarMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCarMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it while staying detached.
    // Attaching here would make inflate return the parent rather than the root, so the add is done
    // separately and bind always receives the layout's own root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.shopping_car_merchant_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCarMerchantItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view. For
    // example, if allCheck is found but merchantName is not, the message names merchantName and
    // the three later ids are never searched.
    missingId: {
      id = R.id.allCheck;
      ImageView allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantView;
      TableLayout merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
        break missingId;
      }

      id = R.id.receiveCoupon;
      TextView receiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (receiveCoupon == null) {
        break missingId;
      }

      id = R.id.shoppingCarGoodRv;
      RecyclerView shoppingCarGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarGoodRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ShoppingCarMerchantItemViewBinding((LinearLayout) rootView, allCheck, merchantName,
          merchantView, receiveCoupon, shoppingCarGoodRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
