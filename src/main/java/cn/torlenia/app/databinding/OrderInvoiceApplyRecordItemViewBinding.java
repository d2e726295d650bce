/*
 * Holds typed references to the three TextViews of the order_invoice_apply_record_item_view layout
 * under a LinearLayout root. inflate builds the tree and delegates to bind, which looks up
 * createTime, price and status in that order and throws NullPointerException naming the first that
 * is absent.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class OrderInvoiceApplyRecordItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView createTime;

  public final TextView price;

  public final TextView status;

  private OrderInvoiceApplyRecordItemViewBinding(LinearLayout rootView, TextView createTime,
      TextView price, TextView status) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.price = price;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the root detached and without parent layout
   * params.
   */
  @NonNull
  public static OrderInvoiceApplyRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInvoiceApplyRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_invoice_apply_record_item_view, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added to it by
    // addView here rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInvoiceApplyRecordItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // A break jumps past the return to the throw with id still set to the failed lookup; with
    // price missing, status is never searched for.
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new OrderInvoiceApplyRecordItemViewBinding((LinearLayout) rootView, createTime, price,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
