/*
 * Binds merchant_bottom_navigation_bar, a LinearLayout root holding four BottomNavigationBarItem
 * children, to typed fields. inflate builds the tree and passes it to bind. bind resolves
 * classify, coupon, customerService and homePage in that order and returns the binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first id not found.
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
import cn.torlenia.app.page.widget.navigationBottom.BottomNavigationBarItem;

public final class MerchantBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarItem classify;

  @NonNull
  public final BottomNavigationBarItem coupon;

  @NonNull
  public final BottomNavigationBarItem customerService;

  @NonNull
  public final BottomNavigationBarItem homePage;

  /**
   * All four item arguments share one type, so their order must match the field order; swapping
   * two would compile and bind the wrong item.
   */
  private MerchantBottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarItem classify, @NonNull BottomNavigationBarItem coupon,
      @NonNull BottomNavigationBarItem customerService,
      @NonNull BottomNavigationBarItem homePage) {
    this.rootView = rootView;
    this.classify = classify;
    this.coupon = coupon;
    this.customerService = customerService;
    this.homePage = homePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the view is added below only when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantBottomNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if coupon and homePage are both missing, only coupon is
    // reported because the break happens at the first failure.
    missingId: {
      id = R.id.classify;
      BottomNavigationBarItem classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.coupon;
      BottomNavigationBarItem coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.customerService;
      BottomNavigationBarItem customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.homePage;
      BottomNavigationBarItem homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MerchantBottomNavigationBarBinding((LinearLayout) rootView, classify, coupon,
          customerService, homePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
