/*
 * Gives typed, non-null access to the views of the good_order_wait_pay_item_view layout, whose
 * root is a LinearLayout. Calls run from inflate to bind to the private constructor; bind looks up
 * six children in a fixed order and throws on the first one missing. The root fills two slots:
 * getRoot returns it and the public itemView field holds the same object.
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

public final class GoodOrderWaitPayItemViewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView goodRv;

  /**
   * Same object as rootView, so changes made through itemView also show through getRoot.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final TextView status;

  /**
   * Private; bind passes the root twice, as rootView and as itemView.
   */
  private GoodOrderWaitPayItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView goodRv, @NonNull LinearLayout itemView, @NonNull TextView orderSn,
      @NonNull TextView pay, @NonNull TextView priceDesc, @NonNull TextView realPay,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goodRv = goodRv;
    this.itemView = itemView;
    this.orderSn = orderSn;
    this.pay = pay;
    this.priceDesc = priceDesc;
    this.realPay = realPay;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static GoodOrderWaitPayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the item's own root; the parent, if given,
   * still supplies layout params. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static GoodOrderWaitPayItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_order_wait_pay_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six children in order and builds the binding only when all are found.
   */
  @NonNull
  public static GoodOrderWaitPayItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only below
      // rootView; this step cannot exit the block.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new GoodOrderWaitPayItemViewBinding((LinearLayout) rootView, cancel, goodRv, itemView,
          orderSn, pay, priceDesc, realPay, status);
    }
    // Reached only after a break; for example, with pay missing but cancel, goodRv and orderSn
    // present, this yields the name for R.id.pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
