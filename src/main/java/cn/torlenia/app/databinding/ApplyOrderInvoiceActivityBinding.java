/*
 * Binds apply_order_invoice_activity, a LinearLayout screen mixing ImageView, TextView,
 * RecyclerView and RelativeLayout children, to final fields. inflate forwards to bind, which looks
 * up eight children by id. It either passes them with the root to the private constructor or
 * throws NullPointerException naming the first one missing. Because the fields are final, the
 * views are fixed for the binding's lifetime.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class ApplyOrderInvoiceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allCheck;

  @NonNull
  public final TextView allCheckText;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RelativeLayout priceView;

  @NonNull
  public final TextView symbol;

  /**
   * Private, so bind is the only path in, and bind supplies a non-null view for every parameter.
   */
  private ApplyOrderInvoiceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allCheck, @NonNull TextView allCheckText, @NonNull TextView confirm,
      @NonNull RecyclerView orderRv, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull RelativeLayout priceView, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.allCheckText = allCheckText;
    this.confirm = confirm;
    this.orderRv = orderRv;
    this.price = price;
    this.priceTitle = priceTitle;
    this.priceView = priceView;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent for layout params and nothing
   * is attached.
   */
  @NonNull
  public static ApplyOrderInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyOrderInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so it can provide layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.apply_order_invoice_activity, parent, false);
    // With true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyOrderInvoiceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, and a null result breaks out of this block with id naming that
    // view, skipping the return. For example, a layout without priceTitle reaches the throw with
    // id equal to R.id.priceTitle.
    missingId: {
      id = R.id.allCheck;
      ImageView allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.allCheckText;
      TextView allCheckText = ViewBindings.findChildViewById(rootView, id);
      if (allCheckText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.orderRv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.priceView;
      RelativeLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else it throws ClassCastException.
      return new ApplyOrderInvoiceActivityBinding((LinearLayout) rootView, allCheck, allCheckText,
          confirm, orderRv, price, priceTitle, priceView, symbol);
    }
    // Resolved only after a break, turning the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
