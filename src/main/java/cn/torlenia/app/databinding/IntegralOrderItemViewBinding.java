/*
 * Holds typed references to the child views of one order-item layout whose root is a LinearLayout,
 * so callers read fields instead of searching the view tree each time. Both inflate overloads
 * build the hierarchy and hand its root to bind. bind looks up every required child by id in a
 * fixed order and only then calls the private constructor. Either each field ends up set to a
 * found view, or bind throws and no binding exists.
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

public final class IntegralOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView invoice;

  /**
   * Not looked up by id: bind sets it by casting rootView, so it is the same object as the root
   * and needs no null check of its own.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout operateView;

  @NonNull
  public final View operateViewLine;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final TextView receiveOrder;

  @NonNull
  public final TextView status;

  /**
   * Private, so an instance can only come from bind, after each view has passed its null check.
   */
  private IntegralOrderItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView delete, @NonNull RecyclerView goodRv, @NonNull TextView invoice,
      @NonNull LinearLayout itemView, @NonNull LinearLayout operateView,
      @NonNull View operateViewLine, @NonNull TextView orderSn, @NonNull TextView realPay,
      @NonNull TextView receiveOrder, @NonNull TextView status) {
    this.rootView = rootView;
    this.comment = comment;
    this.delete = delete;
    this.goodRv = goodRv;
    this.invoice = invoice;
    this.itemView = itemView;
    this.operateView = operateView;
    this.operateViewLine = operateViewLine;
    this.orderSn = orderSn;
    this.realPay = realPay;
    this.receiveOrder = receiveOrder;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout's own root rather than
    // parent, which is what bind needs; parent is still used to build the root's layout
    // parameters. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.integral_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralOrderItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.comment;
      // id is assigned before each lookup so that a break leaves it naming the view just tried.
      // For example, if comment is found but delete is not, id stays R.id.delete and the message
      // names delete, even when later views are missing too.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.operateView;
      LinearLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = R.id.operateViewLine;
      View operateViewLine = ViewBindings.findChildViewById(rootView, id);
      if (operateViewLine == null) {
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

      id = R.id.receiveOrder;
      TextView receiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (receiveOrder == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout.
      return new IntegralOrderItemViewBinding((LinearLayout) rootView, comment, delete, goodRv,
          invoice, itemView, operateView, operateViewLine, orderSn, realPay, receiveOrder, status);
    }
    // Reached only through a break; getResourceName expands the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
