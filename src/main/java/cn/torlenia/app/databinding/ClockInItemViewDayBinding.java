/*
 * Binds the clock_in_item_view_day layout: a LinearLayout root with three required children, which
 * are a platform TextView, an ImageView and the app's own TextView widget. inflate inflates the
 * layout and passes the root to bind, which looks up the children in order and throws on the first
 * one that is missing.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;

public final class ClockInItemViewDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clockAmount;

  @NonNull
  public final ImageView dayIcon;

  /**
   * Written fully qualified because the platform TextView is already imported under that simple
   * name. The two are different classes and cannot be swapped for each other.
   */
  @NonNull
  public final cn.torlenia.app.page.widget.TextView dayText;

  private ClockInItemViewDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clockAmount, @NonNull ImageView dayIcon,
      @NonNull cn.torlenia.app.page.widget.TextView dayText) {
    this.rootView = rootView;
    this.clockAmount = clockAmount;
    this.dayIcon = dayIcon;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInItemViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInItemViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here, so bind receives the layout root and not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.clock_in_item_view_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInItemViewDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order clock_amount, day_icon, day_text. If several are missing, only
      // the first of these appears in the exception message.
      id = R.id.clock_amount;
      TextView clockAmount = ViewBindings.findChildViewById(rootView, id);
      if (clockAmount == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.day_text;
      cn.torlenia.app.page.widget.TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type throws
      // ClassCastException even when all three children were found.
      return new ClockInItemViewDayBinding((LinearLayout) rootView, clockAmount, dayIcon, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
