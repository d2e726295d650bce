/*
 * Holds typed references to the order_statistics_item_view layout: five TextViews, a RecyclerView,
 * a TableLayout, and the LinearLayout root exposed again as itemView. The inflate overloads build
 * the tree and hand the root to bind, which resolves the children in field order and throws
 * NullPointerException naming the first id it cannot find. itemView and getRoot() return the same
 * LinearLayout.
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

public final class OrderStatisticsItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView createDate;

  public final RecyclerView goodRv;

  public final LinearLayout itemView;

  public final TextView merchantName;

  public final TableLayout merchantNameView;

  public final TextView orderDesc;

  public final TextView orderSn;

  public final TextView realPay;

  private OrderStatisticsItemViewBinding(LinearLayout rootView, TextView createDate,
      RecyclerView goodRv, LinearLayout itemView, TextView merchantName,
      TableLayout merchantNameView, TextView orderDesc, TextView orderSn, TextView realPay) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.goodRv = goodRv;
    this.itemView = itemView;
    this.merchantName = merchantName;
    this.merchantNameView = merchantNameView;
    this.orderDesc = orderDesc;
    this.orderSn = orderSn;
    this.realPay = realPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root lacks parent layout params.
   */
  @NonNull
  public static OrderStatisticsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatisticsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_statistics_item_view, parent, false);
    // Attachment happens here via addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatisticsItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is overwritten before every lookup; if goodRv is missing, the throw names goodRv and
    // merchantName onward is never searched.
    missingId: {
      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.goodRv;
      // The result is cast to RecyclerView at this assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      // Not looked up: itemView is the root itself, cast after createDate and goodRv are found, so
      // a root of another type throws ClassCastException here before merchantName is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      // merchantName and its TableLayout merchantNameView are separate required lookups.
      id = R.id.merchantNameView;
      TableLayout merchantNameView = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameView == null) {
        break missingId;
      }

      id = R.id.orderDesc;
      TextView orderDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.realPay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      return new OrderStatisticsItemViewBinding((LinearLayout) rootView, createDate, goodRv,
          itemView, merchantName, merchantNameView, orderDesc, orderSn, realPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
