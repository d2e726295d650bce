/*
 * Gives typed access to the amount filter item layout, whose root is a RoundRelativeLayout holding
 * an amount text and a checked marker. Both inflate overloads end in bind, which finds the two
 * children by id and throws if either is missing. As a result, every field of a built binding is
 * set.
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

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundRelativeLayout;

public final class IntegralAmountFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView checkedPoint;

  /**
   * Refers to the same object as the private root, exposing it publicly under this name.
   */
  @NonNull
  public final RoundRelativeLayout itemView;

  private IntegralAmountFilterItemViewBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView amount, @NonNull ImageView checkedPoint,
      @NonNull RoundRelativeLayout itemView) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkedPoint = checkedPoint;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralAmountFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralAmountFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the attach step below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.integral_amount_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralAmountFilterItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // amount is checked first, so a layout lacking both children reports amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkedPoint;
      ImageView checkedPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkedPoint == null) {
        break missingId;
      }

      // The root itself serves as itemView, so no lookup is done and this field cannot be missing.
      // The cast throws ClassCastException if the root is not a RoundRelativeLayout.
      RoundRelativeLayout itemView = (RoundRelativeLayout) rootView;

      return new IntegralAmountFilterItemViewBinding((RoundRelativeLayout) rootView, amount,
          checkedPoint, itemView);
    }
    // Only reached after a break; for example, when checkedPoint is absent, the message ends with
    // that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
