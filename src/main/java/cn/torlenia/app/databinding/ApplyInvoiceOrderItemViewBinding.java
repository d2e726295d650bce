/*
 * Binds apply_invoice_order_item_view, a LinearLayout row holding a checkbox image, order texts, a
 * merchant TableLayout and a nested RecyclerView. inflate forwards to bind, which fetches each
 * child by id and treats the root itself as itemView. It then passes everything to the private
 * constructor, or throws NullPointerException naming the first id it cannot find. Since itemView
 * and the root are the same object, getRoot() and itemView return the same view.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class ApplyInvoiceOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final RecyclerView goodRv;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TableLayout merchantNameView;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView realPay;

  private ApplyInvoiceOrderItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView createDate, @NonNull RecyclerView goodRv,
      @NonNull LinearLayout itemView, @NonNull TextView merchantName,
      @NonNull TableLayout merchantNameView, @NonNull TextView orderDesc,
      @NonNull TextView orderSn, @NonNull TextView realPay) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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

  @NonNull
  public static ApplyInvoiceOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params for the root, and the caller
   * stays responsible for adding the view.
   */
  @NonNull
  public static ApplyInvoiceOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_invoice_order_item_view, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyInvoiceOrderItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view.
    // Only one missing view is reported per call.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      // itemView gets no lookup or null check: the root is cast and reused, and id still holds
      // goodRv's value at this point.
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

      // rootView is cast twice, once for itemView and once as the root, so a non-LinearLayout root
      // already fails at the earlier cast.
      return new ApplyInvoiceOrderItemViewBinding((LinearLayout) rootView, checkbox, createDate,
          goodRv, itemView, merchantName, merchantNameView, orderDesc, orderSn, realPay);
    }
    // Translates id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
