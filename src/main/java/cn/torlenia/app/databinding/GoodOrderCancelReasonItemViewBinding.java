/*
 * Gives typed access to the good_order_cancel_reason_item_view layout: a LinearLayout root holding
 * an ImageView checkbox and a TextView reason. Both inflate overloads end in bind. bind looks up
 * the two children in order and throws, naming the first missing id, before it would build a
 * partial binding.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class GoodOrderCancelReasonItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView reason;

  /**
   * Private, so bind's null checks always happen before any instance exists.
   */
  private GoodOrderCancelReasonItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView reason) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodOrderCancelReasonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderCancelReasonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root is the layout's own top view. The parent's only
    // role at this point is to provide layout params.
    View root = inflater.inflate(R.layout.good_order_cancel_reason_item_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderCancelReasonItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // checkbox is looked up before reason, so a layout missing both reports checkbox.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast fails with ClassCastException.
      return new GoodOrderCancelReasonItemViewBinding((LinearLayout) rootView, checkbox, reason);
    }
    // Converts the failed id into a resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
