/*
 * Gives typed access to the close button, tab indicator and ViewPager of the
 * place_order_choose_coupon_dialog layout. inflate inflates the layout detached, adds it to the
 * parent only if asked, then calls bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first missing one. The root must be a RoundLinearLayout because
 * bind casts it.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.magicindicator.MagicIndicator;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class PlaceOrderChooseCouponDialogBinding implements ViewBinding {
  /**
   * Typed as the app's RoundLinearLayout, which getRoot returns without any cast by callers.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private PlaceOrderChooseCouponDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView close, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.place_order_choose_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run close, magicIndicator, viewPager; if, say, magicIndicator is absent, id still
   * holds R.id.magicIndicator when the block is left, and that name goes into the exception.
   */
  @NonNull
  public static PlaceOrderChooseCouponDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RoundLinearLayout or a subclass of it.
      return new PlaceOrderChooseCouponDialogBinding((RoundLinearLayout) rootView, close,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
