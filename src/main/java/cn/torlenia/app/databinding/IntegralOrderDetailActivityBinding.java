/*
 * Gives typed access to the integral order detail layout: a LinearLayout root with sixteen
 * required children. Those children are eleven TextViews, two nested LinearLayouts, a CheckBox, an
 * ImageView and a RecyclerView. Whether the tree comes from either inflate overload or is passed
 * in already built, it goes through bind, which checks each child by id in declaration order. A
 * missing child stops the checks and raises an exception naming it, so a binding that exists has
 * no null field. All fields are final and are set once by the private constructor.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class IntegralOrderDetailActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView comment;

  /**
   * The view with this id must be a CheckBox or a subclass of it, or bind throws
   * ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final CheckBox copy;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView placeOrderTime;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView remark;

  /**
   * Here service is a LinearLayout, while the home page binding's service field is an ImageView.
   * R.id.service is shared, but each binding's field type follows its own layout.
   */
  @NonNull
  public final LinearLayout service;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Takes the root plus the sixteen children in field order; it is private, so bind is its only
   * caller and every argument has already been checked.
   */
  private IntegralOrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressView, @NonNull TextView comment,
      @NonNull CheckBox copy, @NonNull TextView delete, @NonNull RecyclerView goodRv,
      @NonNull TextView invoice, @NonNull TextView namePhone, @NonNull TextView orderSn,
      @NonNull TextView placeOrderTime, @NonNull TextView realPay, @NonNull TextView receive,
      @NonNull TextView remark, @NonNull LinearLayout service, @NonNull TextView status,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.address = address;
    this.addressView = addressView;
    this.comment = comment;
    this.copy = copy;
    this.delete = delete;
    this.goodRv = goodRv;
    this.invoice = invoice;
    this.namePhone = namePhone;
    this.orderSn = orderSn;
    this.placeOrderTime = placeOrderTime;
    this.realPay = realPay;
    this.receive = receive;
    this.remark = remark;
    this.service = service;
    this.status = status;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.integral_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Sixteen checks follow in field order. With both address and statusIcon missing, the checks
      // stop at address, so statusIcon is never looked up and only address is reported.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.copy;
      CheckBox copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goodRv;
      // The lookup result is generic, so a view with this id that is not a RecyclerView makes the
      // assignment throw ClassCastException rather than returning null.
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.namePhone;
      TextView namePhone = ViewBindings.findChildViewById(rootView, id);
      if (namePhone == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.placeOrderTime;
      TextView placeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTime == null) {
        break missingId;
      }

      id = R.id.realPay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, and the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new IntegralOrderDetailActivityBinding((LinearLayout) rootView, address, addressView,
          comment, copy, delete, goodRv, invoice, namePhone, orderSn, placeOrderTime, realPay,
          receive, remark, service, status, statusIcon);
    }
    // Reached only by a break, with id still holding the child that was not found, so the message
    // names that single child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
