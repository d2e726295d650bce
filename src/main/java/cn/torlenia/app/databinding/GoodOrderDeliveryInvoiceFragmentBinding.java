/*
 * Resolves the children of an inflated layout whose root is a NestedScrollView: two LinearLayout
 * groups, a RecyclerView and three labels. inflate hands the new view to bind, which searches six
 * ids in a fixed order. It returns a holder only when all six exist and otherwise throws with the
 * name of the first missing one.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class GoodOrderDeliveryInvoiceFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which getRoot returns in place of the interface's plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView warehouse;

  private GoodOrderDeliveryInvoiceFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contact, @NonNull LinearLayout customerService,
      @NonNull RecyclerView goodRv, @NonNull TextView name, @NonNull TextView sendTime,
      @NonNull TextView warehouse) {
    this.rootView = rootView;
    this.contact = contact;
    this.customerService = customerService;
    this.goodRv = goodRv;
    this.name = name;
    this.sendTime = sendTime;
    this.warehouse = warehouse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodOrderDeliveryInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderDeliveryInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params without adding the
    // view; the optional addView then attaches it, and true with a null parent would fail at that
    // call.
    View root = inflater.inflate(R.layout.good_order_delivery_invoice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderDeliveryInvoiceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; if both contact and goodRv were absent, only contact would be
    // reported, because the first null exits the block.
    missingId: {
      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.customerService;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      // The search covers the root's descendants at any depth, not only its direct children, so
      // the label can sit inside nested groups of the scroll view.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sendTime;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.warehouse;
      TextView warehouse = ViewBindings.findChildViewById(rootView, id);
      if (warehouse == null) {
        break missingId;
      }

      // Casting to NestedScrollView ties this binding to layouts with that root; a different root
      // type throws ClassCastException here.
      return new GoodOrderDeliveryInvoiceFragmentBinding((NestedScrollView) rootView, contact,
          customerService, goodRv, name, sendTime, warehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
