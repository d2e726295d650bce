/*
 * Gives typed access to the children of the place_order_coupon_enable_item_view layout. It has the
 * same ids and view types as PlaceOrderCouponDisableItemViewBinding, plus an ImageView under the
 * id checkbox. inflate inflates the layout detached, optionally adds it to the parent, and calls
 * bind. bind requires all nine child ids, checks them in declaration order, and throws a
 * NullPointerException naming the first one absent. The root must be a CardView because bind casts
 * it.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class PlaceOrderCouponEnableItemViewBinding implements ViewBinding {
  /**
   * Typed as CardView; getRoot hands back the same view bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  /**
   * The one child not shared with the disable item binding; a layout lacking this id fails in bind
   * even if every other view is present.
   */
  @NonNull
  public final ImageView checkbox;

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
   * A TableLayout; if the view under titleView is another type, bind throws a ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final TableLayout titleView;

  @NonNull
  public final TextView type;

  private PlaceOrderCouponEnableItemViewBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull ImageView checkbox, @NonNull TextView date, @NonNull TextView deliveryType,
      @NonNull TextView symbol, @NonNull TextView threshold, @NonNull TextView title,
      @NonNull TableLayout titleView, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkbox = checkbox;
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
  public static PlaceOrderCouponEnableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderCouponEnableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; attaching with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.place_order_coupon_enable_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because checkbox is looked up second, a layout missing both checkbox and date reports
   * checkbox. A layout missing only type passes eight lookups first and reports type.
   */
  @NonNull
  public static PlaceOrderCouponEnableItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Typed as ImageView, so a view of another type here fails the assignment with a
      // ClassCastException.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // Constructed only after all nine lookups succeed; the cast needs the root to be a CardView
      // or a subclass.
      return new PlaceOrderCouponEnableItemViewBinding((CardView) rootView, amount, checkbox, date,
          deliveryType, symbol, threshold, title, titleView, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
