/*
 * Holds typed references to the nine required children of a LinearLayout SKU row: two ImageViews
 * and seven TextViews for the SKU's name, price texts, unit and counts. The inflate overloads
 * create the row and pass its root to bind. bind looks up every child by id and either returns a
 * complete instance or throws naming the first id it could not find. Callers reach the views
 * through the public final fields and the row itself through getRoot.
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

public final class PlaceOrderGoodSkuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView buyNumber;

  @NonNull
  public final ImageView less;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView unit;

  /**
   * Does no checks of its own. The non-null guarantee on every field rests on bind having found
   * each view before calling it.
   */
  private PlaceOrderGoodSkuItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView buyNumber, @NonNull ImageView less, @NonNull TextView number,
      @NonNull TextView priceDesc, @NonNull TextView priceTitle, @NonNull TextView skuName,
      @NonNull TextView skuPrice, @NonNull TextView unit) {
    this.rootView = rootView;
    this.add = add;
    this.buyNumber = buyNumber;
    this.less = less;
    this.number = number;
    this.priceDesc = priceDesc;
    this.priceTitle = priceTitle;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderGoodSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container. Rows shown inside
    // a RecyclerView need the three-argument overload with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderGoodSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand if asked, so bind always receives the
    // row root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.place_order_good_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderGoodSkuItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step records the id first and then searches the root's descendants. A break therefore
      // carries the id of the view that failed, and the order here decides which id is reported
      // when several are absent.
      id = R.id.add;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view error.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.buyNumber;
      TextView buyNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyNumber == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      // unit is the last check; reaching the return below means all nine lookups succeeded.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PlaceOrderGoodSkuItemViewBinding((LinearLayout) rootView, add, buyNumber, less,
          number, priceDesc, priceTitle, skuName, skuPrice, unit);
    }
    // Reached only through a break. The resource name of the recorded id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
