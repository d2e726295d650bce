/*
 * Holds typed references to twelve children of the order_invoice_apply_detail_activity layout,
 * whose root is a ScrollView: nine TextViews and three LinearLayouts. The inflate overloads build
 * the tree and pass the root to bind, which resolves the children in declaration order and stops
 * at the first missing one with a NullPointerException naming its id. Each LinearLayout is looked
 * up separately from the TextViews near it in the field list, so email and emailView, number and
 * numberView, and remark, remarkTitle and remarkView must all be present.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class OrderInvoiceApplyDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ScrollView, so binding any other root type
   * throws ClassCastException.
   */
  private final ScrollView rootView;

  public final TextView applyAgain;

  public final TextView applyTime;

  public final TextView email;

  public final LinearLayout emailView;

  public final TextView number;

  public final LinearLayout numberView;

  public final TextView price;

  public final TextView remark;

  public final TextView remarkTitle;

  public final LinearLayout remarkView;

  public final TextView status;

  public final TextView title;

  private OrderInvoiceApplyDetailActivityBinding(ScrollView rootView, TextView applyAgain,
      TextView applyTime, TextView email, LinearLayout emailView, TextView number,
      LinearLayout numberView, TextView price, TextView remark, TextView remarkTitle,
      LinearLayout remarkView, TextView status, TextView title) {
    this.rootView = rootView;
    this.applyAgain = applyAgain;
    this.applyTime = applyTime;
    this.email = email;
    this.emailView = emailView;
    this.number = number;
    this.numberView = numberView;
    this.price = price;
    this.remark = remark;
    this.remarkTitle = remarkTitle;
    this.remarkView = remarkView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the ScrollView root carries no parent layout params.
   */
  @NonNull
  public static OrderInvoiceApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInvoiceApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attachToParent true then adds the root via addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_invoice_apply_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInvoiceApplyDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is reassigned before each lookup, so the throw below always names the failing child; with
    // remark and status both missing, only remark is reported because lookups stop there.
    missingId: {
      id = R.id.applyAgain;
      TextView applyAgain = ViewBindings.findChildViewById(rootView, id);
      if (applyAgain == null) {
        break missingId;
      }

      id = R.id.applyTime;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailView;
      LinearLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberView;
      LinearLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      // remarkView is a required lookup of its own; finding remark and remarkTitle does not
      // satisfy it.
      id = R.id.remarkView;
      LinearLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderInvoiceApplyDetailActivityBinding((ScrollView) rootView, applyAgain,
          applyTime, email, emailView, number, numberView, price, remark, remarkTitle, remarkView,
          status, title);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with ":id/"
    // and the entry name, such as ":id/applyTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
