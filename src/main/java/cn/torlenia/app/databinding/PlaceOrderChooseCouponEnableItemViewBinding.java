/*
 * Gives typed access to the description text, confirm button and coupon list of the
 * place_order_choose_coupon_enable_item_view layout. inflate inflates the layout without attaching
 * it, optionally adds it to the parent, and hands the root to bind. bind requires all three child
 * ids and otherwise throws a NullPointerException naming the first one it could not find.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class PlaceOrderChooseCouponEnableItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both TextView fields use the app's own TextView class, so the views in the layout must be that
   * class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView chooseDesc;

  @NonNull
  public final TextView confirm;

  /**
   * Only located here; the adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView couponRv;

  private PlaceOrderChooseCouponEnableItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseDesc, @NonNull TextView confirm, @NonNull RecyclerView couponRv) {
    this.rootView = rootView;
    this.chooseDesc = chooseDesc;
    this.confirm = confirm;
    this.couponRv = couponRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderChooseCouponEnableItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderChooseCouponEnableItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the layout root; attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.place_order_choose_coupon_enable_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderChooseCouponEnableItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order chooseDesc, confirm, couponRv, and the first one missing is
      // the one reported.
      id = R.id.chooseDesc;
      TextView chooseDesc = ViewBindings.findChildViewById(rootView, id);
      if (chooseDesc == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, with the root cast to LinearLayout.
      return new PlaceOrderChooseCouponEnableItemViewBinding((LinearLayout) rootView, chooseDesc,
          confirm, couponRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
