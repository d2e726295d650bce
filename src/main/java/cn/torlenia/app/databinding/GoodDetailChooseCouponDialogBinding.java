/*
 * Binds the good_detail_choose_coupon_dialog layout, a RoundLinearLayout root with an ImageView
 * and a RecyclerView beneath it. inflate produces the view tree and defers to bind. bind resolves
 * both children by id before it builds the binding, so callers never see a partly filled instance.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class GoodDetailChooseCouponDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView couponRv;

  private GoodDetailChooseCouponDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView couponRv) {
    this.rootView = rootView;
    this.close = close;
    this.couponRv = couponRv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_detail_choose_coupon_dialog, parent, false);
    // Attachment is done here rather than by the inflater, which is why attachToParent true needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailChooseCouponDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, which throws ClassCastException if the layout
      // root is not a RoundLinearLayout.
      return new GoodDetailChooseCouponDialogBinding((RoundLinearLayout) rootView, close,
          couponRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
