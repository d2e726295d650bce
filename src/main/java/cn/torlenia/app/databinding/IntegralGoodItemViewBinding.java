/*
 * Gives typed access to the goods item layout, rooted at a RoundLinearLayout, with a button, an
 * image, a name, a price and a saleOutView child. Construction always goes through bind, reached
 * directly or from either inflate overload. bind resolves the five children in a fixed order. The
 * first child not found stops the checks, its resource name goes into the thrown exception, and
 * later children are not examined.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;
import cn.torlenia.app.page.widget.roundLayout.RoundRelativeLayout;

public final class IntegralGoodItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView price;

  /**
   * Required like the other children: bind fails when it is absent rather than leaving this field
   * null.
   */
  @NonNull
  public final RoundRelativeLayout saleOutView;

  private IntegralGoodItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView button, @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull TextView price, @NonNull RoundRelativeLayout saleOutView) {
    this.rootView = rootView;
    this.button = button;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.price = price;
    this.saleOutView = saleOutView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.integral_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralGoodItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both button and price reports button.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.goodImage;
      // A view with this id that is not a RoundedImageView makes the assignment throw
      // ClassCastException, because the lookup's result type is generic.
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.saleOutView;
      RoundRelativeLayout saleOutView = ViewBindings.findChildViewById(rootView, id);
      if (saleOutView == null) {
        break missingId;
      }

      // The inflated root must be a RoundLinearLayout or this cast throws ClassCastException.
      return new IntegralGoodItemViewBinding((RoundLinearLayout) rootView, button, goodImage,
          goodName, price, saleOutView);
    }
    // The id left by the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
