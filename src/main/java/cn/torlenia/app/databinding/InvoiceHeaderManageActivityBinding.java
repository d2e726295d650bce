/*
 * Binds a LinearLayout-rooted layout to a TextView and a RecyclerView. inflate hands the new root
 * to bind, which looks up add and then invoiceHeaderRv by id and throws naming the first one
 * missing, so a constructed binding has both fields set.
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

public final class InvoiceHeaderManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final RecyclerView invoiceHeaderRv;

  private InvoiceHeaderManageActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull RecyclerView invoiceHeaderRv) {
    this.rootView = rootView;
    this.add = add;
    this.invoiceHeaderRv = invoiceHeaderRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHeaderManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, with no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHeaderManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root rather than parent; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.invoice_header_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHeaderManageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.add;
      // id is assigned before each lookup, so after a break it holds the failing id; if add is
      // missing, invoiceHeaderRv is never looked up.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.invoiceHeaderRv;
      RecyclerView invoiceHeaderRv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new InvoiceHeaderManageActivityBinding((LinearLayout) rootView, add, invoiceHeaderRv);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
