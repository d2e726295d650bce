/*
 * Gives typed, non-null access to the views of the good_order_detail_wait_pay_activity layout: a
 * LinearLayout root with fourteen required children, including a CheckBox and a RecyclerView.
 * Calls always run from inflate to bind to the private constructor, so a caller never sees an
 * instance that bind has not checked in full. bind can also be called directly on a view tree
 * inflated elsewhere. The only state kept is the final view references, each set once in the
 * constructor.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class GoodOrderDetailWaitPayActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * class fails with ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView cancelOrder;

  /**
   * copy is the only CheckBox here; most other fields use the TextView class imported from
   * cn.torlenia.app.page.widget, not android.widget.TextView.
   */
  @NonNull
  public final CheckBox copy;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView goodPrice;

  /**
   * Only located by this class; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView placeOrderTime;

  @NonNull
  public final TextView postagePrice;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given.
   */
  private GoodOrderDetailWaitPayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressView,
      @NonNull TextView cancelOrder, @NonNull CheckBox copy, @NonNull TextView couponPrice,
      @NonNull TextView goodPrice, @NonNull RecyclerView goodRv, @NonNull TextView namePhone,
      @NonNull TextView orderSn, @NonNull TextView payDate, @NonNull TextView payOrder,
      @NonNull TextView payPrice, @NonNull TextView placeOrderTime,
      @NonNull TextView postagePrice) {
    this.rootView = rootView;
    this.address = address;
    this.addressView = addressView;
    this.cancelOrder = cancelOrder;
    this.copy = copy;
    this.couponPrice = couponPrice;
    this.goodPrice = goodPrice;
    this.goodRv = goodRv;
    this.namePhone = namePhone;
    this.orderSn = orderSn;
    this.payDate = payDate;
    this.payOrder = payOrder;
    this.payPrice = payPrice;
    this.placeOrderTime = placeOrderTime;
    this.postagePrice = postagePrice;
  }

  /**
   * Returns the same LinearLayout on every call, the one that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static GoodOrderDetailWaitPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the inflater returns the layout's own root
   * rather than the parent, which is what bind needs; passing parent still lets the inflater build
   * layout params for that root. When attachToParent is true, parent must not be null, because
   * addView is then called on it.
   */
  @NonNull
  public static GoodOrderDetailWaitPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_order_detail_wait_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen children in a fixed order and builds the binding only if all are found.
   * A view that is found but has the wrong class fails at the generic assignment with
   * ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static GoodOrderDetailWaitPayActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // For example, if both address and payDate are absent, the first check exits with id =
    // R.id.address, so the error names only address and later views are never searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.copy;
      CheckBox copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.namePhone;
      TextView namePhone = ViewBindings.findChildViewById(rootView, id);
      if (namePhone == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.payDate;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.payOrder;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.placeOrderTime;
      TextView placeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTime == null) {
        break missingId;
      }

      id = R.id.postagePrice;
      TextView postagePrice = ViewBindings.findChildViewById(rootView, id);
      if (postagePrice == null) {
        break missingId;
      }

      return new GoodOrderDetailWaitPayActivityBinding((LinearLayout) rootView, address,
          addressView, cancelOrder, copy, couponPrice, goodPrice, goodRv, namePhone, orderSn,
          payDate, payOrder, payPrice, placeOrderTime, postagePrice);
    }
    // Reached only after a break; turns the numeric id into its resource name in the form
    // package:id/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout whose ids differ from this class fails at bind
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
