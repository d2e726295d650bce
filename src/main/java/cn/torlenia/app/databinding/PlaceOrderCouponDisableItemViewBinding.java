/*
 * Gives typed access to the eight labelled children of the place_order_coupon_disable_item_view
 * layout, whose root is a CardView. inflate inflates the layout without a parent attachment, adds
 * it afterwards only when attachToParent is true, and passes the root to bind. bind looks up each
 * id in declaration order and builds the object only when every one is present. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first id that
 * failed.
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

public final class PlaceOrderCouponDisableItemViewBinding implements ViewBinding {
  /**
   * Typed as CardView, matching the cast bind applies to the view it is given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  /**
   * This and the other TextView fields use cn.torlenia.app.page.widget.TextView, so the layout
   * must declare views of that type under these ids.
   */
  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView threshold;

  @NonNull
  public final TextView title;

  /**
   * The only field that is a TableLayout rather than a text view; bind fails with a
   * ClassCastException if the view under this id is some other type.
   */
  @NonNull
  public final TableLayout titleView;

  @NonNull
  public final TextView type;

  private PlaceOrderCouponDisableItemViewBinding(@NonNull CardView rootView, @NonNull TextView amount,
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
  public static PlaceOrderCouponDisableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderCouponDisableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind starts from the layout root rather than the parent returned when
    // inflating attached.
    View root = inflater.inflate(R.layout.place_order_coupon_disable_item_view, parent, false);
    // Requires a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run amount, date, deliveryType, symbol, threshold, title, titleView, type. If both
   * date and title were missing, the message would name date, because it is checked first.
   */
  @NonNull
  public static PlaceOrderCouponDisableItemViewBinding bind(@NonNull View rootView) {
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

      // Reached only with all eight children found; the root must be a CardView for the cast to
      // succeed.
      return new PlaceOrderCouponDisableItemViewBinding((CardView) rootView, amount, date,
          deliveryType, symbol, threshold, title, titleView, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
