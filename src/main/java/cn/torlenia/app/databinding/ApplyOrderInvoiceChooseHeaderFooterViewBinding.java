/*
 * Binds apply_order_invoice_choose_header_footer_view, whose layout is a single TextView root that
 * also serves as the manage field. inflate forwards to bind, which does no lookup and only casts.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class ApplyOrderInvoiceChooseHeaderFooterViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView manage;

  private ApplyOrderInvoiceChooseHeaderFooterViewBinding(@NonNull TextView rootView,
      @NonNull TextView manage) {
    this.rootView = rootView;
    this.manage = manage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyOrderInvoiceChooseHeaderFooterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyOrderInvoiceChooseHeaderFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_order_invoice_choose_header_footer_view, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyOrderInvoiceChooseHeaderFooterViewBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for a child lookup, since there are no children to find;
    // the message is the literal "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not the app's TextView class.
    TextView manage = (TextView) rootView;

    return new ApplyOrderInvoiceChooseHeaderFooterViewBinding((TextView) rootView, manage);
  }
}
