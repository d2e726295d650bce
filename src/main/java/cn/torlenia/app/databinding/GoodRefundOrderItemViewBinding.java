/*
 * Gives code typed, by-field access to a refund order item layout: text views, a goods
 * RecyclerView and a table. Both inflate overloads inflate the layout and pass its root to bind.
 * Code that already has the inflated root can call bind directly. bind looks up each required
 * child by id in a fixed order and stops at the first one not found, throwing with that id's
 * resource name. Otherwise it builds an instance whose fields are set once and never reassigned.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

/**
 * Instances come only from bind through the private constructor, so by the time a caller holds
 * one, every field refers to a view that was found.
 */
public final class GoodRefundOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView goodRv;

  /**
   * Not a separate child. bind fills this by casting the root itself, so itemView and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TableLayout merchantNameView;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final TextView status;

  private GoodRefundOrderItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView goodRv, @NonNull LinearLayout itemView,
      @NonNull TextView merchantName, @NonNull TableLayout merchantNameView,
      @NonNull TextView priceDesc, @NonNull TextView realPay, @NonNull TextView status) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goodRv = goodRv;
    this.itemView = itemView;
    this.merchantName = merchantName;
    this.merchantNameView = merchantNameView;
    this.priceDesc = priceDesc;
    this.realPay = realPay;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodRefundOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRefundOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than the
    // parent. A given parent still supplies layout params. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.good_refund_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodRefundOrderItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      // No id lookup here. The root must itself be a LinearLayout, or this cast throws
      // ClassCastException before the remaining checks run.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameView;
      TableLayout merchantNameView = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameView == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.realPay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeed. The root is cast again because it fills both
      // rootView and itemView.
      return new GoodRefundOrderItemViewBinding((LinearLayout) rootView, cancel, goodRv, itemView,
          merchantName, merchantNameView, priceDesc, realPay, status);
    }
    // Example: if cancel and goodRv are found but merchantName is not, id still holds
    // R.id.merchantName, so the message names that view and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
