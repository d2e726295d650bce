/*
 * Binds the apply_order_invoice_success_activity layout, whose root is a LinearLayout, to two
 * typed TextView fields, goHome and invoiceRecord. Both inflate overloads end in bind, which finds
 * both views by ID or throws a NullPointerException naming the first one missing.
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

public final class ApplyOrderInvoiceSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final TextView invoiceRecord;

  private ApplyOrderInvoiceSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goHome, @NonNull TextView invoiceRecord) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.invoiceRecord = invoiceRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyOrderInvoiceSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyOrderInvoiceSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that only when asked, so a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.apply_order_invoice_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyOrderInvoiceSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // goHome is checked before invoiceRecord, so if both are absent the message names goHome.
    missingId: {
      id = R.id.goHome;
      TextView goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.invoiceRecord;
      TextView invoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecord == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ApplyOrderInvoiceSuccessActivityBinding((LinearLayout) rootView, goHome,
          invoiceRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
