/*
 * Holds typed references to the six required children of the LinearLayout screen shown after an
 * order is placed: five text views and a status ImageView. The inflate overloads build the screen
 * and route it through bind. bind finds each child by id and throws a NullPointerException naming
 * the first id that cannot be found. getRoot returns the LinearLayout for the caller to show.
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

public final class PlaceOrderSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * goHome, order and payment are TextViews, so any click handling is attached by the caller to
   * these text views.
   */
  @NonNull
  public final TextView goHome;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  private PlaceOrderSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goHome, @NonNull TextView order, @NonNull TextView payment,
      @NonNull TextView price, @NonNull ImageView statusIcon, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.order = order;
    this.payment = payment;
    this.price = price;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the root no container for layout parameters and leaves
    // attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the screen root itself. When attachToParent
    // is true, the non-null parent gets the root added by hand.
    View root = inflater.inflate(R.layout.place_order_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderSuccessActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the view that was missing. When
      // several are absent, the earliest in this order is reported.
      id = R.id.goHome;
      TextView goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      // statusIcon is the only ImageView; every other lookup here expects a TextView, and a type
      // mismatch fails on assignment with ClassCastException.
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new PlaceOrderSuccessActivityBinding((LinearLayout) rootView, goHome, order, payment,
          price, statusIcon, statusText);
    }
    // Builds the message from the resource name of the recorded id, so the failure points to the
    // exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
