/*
 * Gives typed, non-null access to the views of the good_order_item_view layout, whose root is a
 * LinearLayout. Calls run from inflate to bind to the private constructor; bind looks up seventeen
 * children in a fixed order and throws on the first one that is missing. The root fills two slots:
 * getRoot returns it and the public itemView field holds the same object. Besides text fields, the
 * binding covers a RecyclerView, a TableLayout, a FlowLayout, an ImageView and a view typed only
 * as View.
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
import cn.torlenia.app.page.widget.flowlayout.FlowLayout;

public final class GoodOrderItemViewBinding implements ViewBinding {
  /**
   * The root cast to LinearLayout in bind; a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView invoice;

  /**
   * Same object as rootView, so code that uses itemView and code that uses getRoot act on one
   * view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TableLayout merchantNameView;

  /**
   * Found by R.id.oderTime; renaming the field alone does not change which view bind looks up.
   */
  @NonNull
  public final TextView oderTime;

  @NonNull
  public final FlowLayout operateView;

  /**
   * Typed as plain View, so any view class under this id is accepted and this lookup cannot fail
   * with ClassCastException.
   */
  @NonNull
  public final View operateViewLine;

  @NonNull
  public final ImageView orderType;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final TextView receiveOrder;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView status;

  /**
   * Private, so bind is the only way in; bind passes the root twice, once as rootView and once as
   * itemView.
   */
  private GoodOrderItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView comment, @NonNull TextView delete, @NonNull TextView feedback,
      @NonNull RecyclerView goodRv, @NonNull TextView invoice, @NonNull LinearLayout itemView,
      @NonNull TextView merchantName, @NonNull TableLayout merchantNameView,
      @NonNull TextView oderTime, @NonNull FlowLayout operateView, @NonNull View operateViewLine,
      @NonNull ImageView orderType, @NonNull TextView priceDesc, @NonNull TextView realPay,
      @NonNull TextView receiveOrder, @NonNull TextView refund, @NonNull TextView status) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comment = comment;
    this.delete = delete;
    this.feedback = feedback;
    this.goodRv = goodRv;
    this.invoice = invoice;
    this.itemView = itemView;
    this.merchantName = merchantName;
    this.merchantNameView = merchantNameView;
    this.oderTime = oderTime;
    this.operateView = operateView;
    this.operateViewLine = operateViewLine;
    this.orderType = orderType;
    this.priceDesc = priceDesc;
    this.realPay = realPay;
    this.receiveOrder = receiveOrder;
    this.refund = refund;
    this.status = status;
  }

  /**
   * Returns the root passed to bind, the same object as itemView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static GoodOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the item's own
   * root for bind; the parent, if given, still supplies layout params. parent must be non-null
   * when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static GoodOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in declaration order and builds the binding only when all seventeen
   * are present; a found view of the wrong class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static GoodOrderItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // For example, if cancel through goodRv are present but invoice is missing, the block exits
    // with id = R.id.invoice and nothing after it is searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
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

      // The root is assigned directly rather than looked up, because
      // ViewBindings.findChildViewById searches only the children of rootView and would not return
      // the root itself; this step has no missing check and cannot exit the block.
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

      id = R.id.oderTime;
      TextView oderTime = ViewBindings.findChildViewById(rootView, id);
      if (oderTime == null) {
        break missingId;
      }

      id = R.id.operateView;
      FlowLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = R.id.operateViewLine;
      View operateViewLine = ViewBindings.findChildViewById(rootView, id);
      if (operateViewLine == null) {
        break missingId;
      }

      id = R.id.orderType;
      ImageView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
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

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new GoodOrderItemViewBinding((LinearLayout) rootView, cancel, comment, delete,
          feedback, goodRv, invoice, itemView, merchantName, merchantNameView, oderTime,
          operateView, operateViewLine, orderType, priceDesc, realPay, receiveOrder, refund,
          status);
    }
    // Reached only after a break; gives the resource name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A changed or removed id in the layout surfaces here as NullPointerException when the binding
    // is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
