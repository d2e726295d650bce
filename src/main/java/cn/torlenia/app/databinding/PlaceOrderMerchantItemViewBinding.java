/*
 * Holds typed references to the eight required children of a LinearLayout merchant block in an
 * order list. These include a RecyclerView for the merchant's goods, an EditText remark, a coupon
 * area made of a plain View, a LinearLayout and a price label, and text labels for the merchant
 * name and order totals. inflate creates the block and passes it to bind. bind resolves each id in
 * turn and throws with the first missing id, so a returned instance always has every field set.
 * Callers update the labels and fill the nested list through the public fields.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class PlaceOrderMerchantItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View couponLine;

  @NonNull
  public final TextView couponPrice;

  /**
   * A LinearLayout container, found separately from couponPrice, so both the container and the
   * label inside the coupon area are reachable.
   */
  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantOrderDesc;

  @NonNull
  public final TextView merchantOrderTotal;

  @NonNull
  public final RecyclerView placeOrderGoodRv;

  /**
   * The one editable field in the block, typed as EditText so callers can read what was entered.
   */
  @NonNull
  public final EditText remark;

  private PlaceOrderMerchantItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View couponLine, @NonNull TextView couponPrice, @NonNull LinearLayout couponView,
      @NonNull TextView merchantName, @NonNull TextView merchantOrderDesc,
      @NonNull TextView merchantOrderTotal, @NonNull RecyclerView placeOrderGoodRv,
      @NonNull EditText remark) {
    this.rootView = rootView;
    this.couponLine = couponLine;
    this.couponPrice = couponPrice;
    this.couponView = couponView;
    this.merchantName = merchantName;
    this.merchantOrderDesc = merchantOrderDesc;
    this.merchantOrderTotal = merchantOrderTotal;
    this.placeOrderGoodRv = placeOrderGoodRv;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the block root; attaching happens below
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.place_order_merchant_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderMerchantItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so that a break carries the failing id. The lookup order
      // here fixes which id is reported when more than one view is absent.
      id = R.id.couponLine;
      // No cast is needed for a View target, so only the presence of the id is checked here.
      View couponLine = ViewBindings.findChildViewById(rootView, id);
      if (couponLine == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.couponView;
      LinearLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantOrderDesc;
      TextView merchantOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (merchantOrderDesc == null) {
        break missingId;
      }

      id = R.id.merchantOrderTotal;
      TextView merchantOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (merchantOrderTotal == null) {
        break missingId;
      }

      id = R.id.placeOrderGoodRv;
      RecyclerView placeOrderGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderGoodRv == null) {
        break missingId;
      }

      id = R.id.remark;
      // A view with this id that is not an EditText raises ClassCastException on this assignment
      // instead of the missing-view error.
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new PlaceOrderMerchantItemViewBinding((LinearLayout) rootView, couponLine, couponPrice,
          couponView, merchantName, merchantOrderDesc, merchantOrderTotal, placeOrderGoodRv,
          remark);
    }
    // Converts the recorded numeric id to its resource name, such as the remark entry when the
    // remark field is absent, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
