/*
 * Gives typed access to the recommended goods item layout: a LinearLayout root holding an image, a
 * name and a price. Either inflate overload inflates the layout and then calls bind. bind checks
 * those three children in that order and throws an exception naming the first one absent, so no
 * field of a built binding is null.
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

public final class IntegralGoodRecommendItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView price;

  /**
   * Private; bind is its only caller and passes views it has already checked.
   */
  private IntegralGoodRecommendItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView goodImage, @NonNull TextView goodName, @NonNull TextView price) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralGoodRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralGoodRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params suited to parent without
    // attaching; a true attachToParent then needs parent to be non-null.
    View root = inflater.inflate(R.layout.integral_good_recommend_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralGoodRecommendItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // goodImage is checked first, so if several children are absent, the message names
      // goodImage.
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IntegralGoodRecommendItemViewBinding((LinearLayout) rootView, goodImage, goodName,
          price);
    }
    // Runs only after a break, using the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
