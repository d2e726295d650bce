/*
 * Binds the new_member_coupon_item_view layout, whose root is a CardView, to eight views: seven
 * text fields and a TableLayout. inflate builds the layout and passes its root to bind. bind looks
 * up the ids from amount through type in field order. It returns a binding only when all eight
 * exist, and otherwise throws with the name of the first missing id.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class NewMemberCouponItemViewBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a CardView. getRoot and the cast in bind both
   * depend on the layout's root element keeping that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView threshold;

  @NonNull
  public final TextView title;

  /**
   * titleView must be a TableLayout, or a subclass, in this layout for the lookup to succeed.
   */
  @NonNull
  public final TableLayout titleView;

  @NonNull
  public final TextView type;

  private NewMemberCouponItemViewBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView deliveryType, @NonNull TextView symbol,
      @NonNull TextView threshold, @NonNull TextView title, @NonNull TableLayout titleView,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.deliveryType = deliveryType;
    this.symbol = symbol;
    this.threshold = threshold;
    this.title = title;
    this.titleView = titleView;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMemberCouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMemberCouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself, while a parent passed in
    // still supplies LayoutParams that fit its own layout type. When attachToParent is true, that
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.new_member_coupon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMemberCouponItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.threshold;
      TextView threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      TableLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast to CardView then throws
      // ClassCastException if the root element is of another class.
      return new NewMemberCouponItemViewBinding((CardView) rootView, amount, date, deliveryType,
          symbol, threshold, title, titleView, type);
    }
    // For example, if symbol is absent, id holds R.id.symbol here and the message ends in
    // id/symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
