/*
 * Gives typed, non-null access to the views of the good_refund_order_detail_activity layout: a
 * LinearLayout root with eight required children, one of them a RecyclerView. Calls run from
 * inflate to bind to the private constructor, so an instance exists only after every child has
 * been found. The view references are final and set once; the class keeps no other state.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class GoodRefundOrderDetailActivityBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  /**
   * Only located here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundWay;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given.
   */
  private GoodRefundOrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delete, @NonNull RecyclerView goodRv, @NonNull TextView orderSn,
      @NonNull TextView reason, @NonNull TextView refundPrice, @NonNull TextView refundWay,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.delete = delete;
    this.goodRv = goodRv;
    this.orderSn = orderSn;
    this.reason = reason;
    this.refundPrice = refundPrice;
    this.refundWay = refundWay;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static GoodRefundOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root for bind; the
   * parent, if given, still supplies layout params. parent must be non-null when attachToParent is
   * true, since addView is then called on it.
   */
  @NonNull
  public static GoodRefundOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_refund_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in declaration order; a found view of the wrong class fails with
   * ClassCastException at its assignment rather than with the missing-view error.
   */
  @NonNull
  public static GoodRefundOrderDetailActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // For example, if delete and goodRv are found but orderSn is not, the block exits with id =
    // R.id.orderSn and the remaining five are never searched.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.refundPrice;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.refundWay;
      TextView refundWay = ViewBindings.findChildViewById(rootView, id);
      if (refundWay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new GoodRefundOrderDetailActivityBinding((LinearLayout) rootView, delete, goodRv,
          orderSn, reason, refundPrice, refundWay, time, type);
    }
    // Reached only after a break; gives the resource name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here as NullPointerException when the binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
