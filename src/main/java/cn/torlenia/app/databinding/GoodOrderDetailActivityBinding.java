/*
 * Collects 33 child views of a large screen layout into final fields, among them many labels, a
 * CheckBox, a TableLayout, a FlowLayout, a RecyclerView, an ImageView and a plain View. The
 * inflate overloads produce the view and hand it to bind, which checks the ids one by one in the
 * same order as the fields. The holder is constructed only when all of them are present. A single
 * missing id aborts the pass with an exception naming it, so no partly bound instance can exist.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class GoodOrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView comment;

  /**
   * The only CheckBox among the fields, so it carries a checked state in addition to its text.
   */
  @NonNull
  public final CheckBox copy;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayUnit;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView merchantName;

  /**
   * Declared as TableLayout; the view with this id in the layout must be a TableLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableLayout merchantNameView;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView namePhone;

  /**
   * Typed as the app's FlowLayout, so the matching view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final FlowLayout operateView;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and callers get only View
   * methods such as visibility without a cast.
   */
  @NonNull
  public final View operateViewLine;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView placeOrderTime;

  @NonNull
  public final TextView postagePrice;

  @NonNull
  public final TextView receiveOrder;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView second;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout timeView;

  /**
   * Takes 33 views after the root in the same order as the fields; since most are TextView,
   * swapping two arguments at the call in bind would compile yet point fields at the wrong views.
   */
  private GoodOrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressView, @NonNull TextView cancel, @NonNull TextView comment,
      @NonNull CheckBox copy, @NonNull TextView couponPrice, @NonNull TextView day,
      @NonNull TextView dayUnit, @NonNull TextView delete, @NonNull TextView feedback,
      @NonNull TextView goodPrice, @NonNull RecyclerView goodRv, @NonNull TextView hour,
      @NonNull TextView invoice, @NonNull TextView merchantName,
      @NonNull TableLayout merchantNameView, @NonNull TextView minute, @NonNull TextView namePhone,
      @NonNull FlowLayout operateView, @NonNull View operateViewLine, @NonNull TextView orderSn,
      @NonNull TextView payPrice, @NonNull TextView payment, @NonNull TextView placeOrderTime,
      @NonNull TextView postagePrice, @NonNull TextView receiveOrder, @NonNull TextView refund,
      @NonNull TextView remark, @NonNull TextView second, @NonNull LinearLayout service,
      @NonNull TextView status, @NonNull ImageView statusIcon, @NonNull LinearLayout timeView) {
    this.rootView = rootView;
    this.address = address;
    this.addressView = addressView;
    this.cancel = cancel;
    this.comment = comment;
    this.copy = copy;
    this.couponPrice = couponPrice;
    this.day = day;
    this.dayUnit = dayUnit;
    this.delete = delete;
    this.feedback = feedback;
    this.goodPrice = goodPrice;
    this.goodRv = goodRv;
    this.hour = hour;
    this.invoice = invoice;
    this.merchantName = merchantName;
    this.merchantNameView = merchantNameView;
    this.minute = minute;
    this.namePhone = namePhone;
    this.operateView = operateView;
    this.operateViewLine = operateViewLine;
    this.orderSn = orderSn;
    this.payPrice = payPrice;
    this.payment = payment;
    this.placeOrderTime = placeOrderTime;
    this.postagePrice = postagePrice;
    this.receiveOrder = receiveOrder;
    this.refund = refund;
    this.remark = remark;
    this.second = second;
    this.service = service;
    this.status = status;
    this.statusIcon = statusIcon;
    this.timeView = timeView;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, narrowed from the interface's View
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static GoodOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach false; the view is attached below by
    // addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.good_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below follows one pattern: set id, search the root's descendants, break out on
    // null. Only the path through all 33 checks reaches the return; every other exit leads to the
    // exception.
    missingId: {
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

      id = R.id.copy;
      // findChildViewById is generic, so the CheckBox type is checked only at this assignment; a
      // view of another class with this id throws ClassCastException rather than reaching the
      // missing-view message.
      CheckBox copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // day, hour, minute and second are separate required labels; a layout that drops any one of
      // them fails binding even if the others exist.
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayUnit;
      TextView dayUnit = ViewBindings.findChildViewById(rootView, id);
      if (dayUnit == null) {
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

      id = R.id.goodPrice;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      // Example: if goodRv were the first absent view, eleven lookups would already have passed
      // and the exception would name goodRv's resource, never a later id.
      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameView;
      TableLayout merchantNameView = ViewBindings.findChildViewById(rootView, id);
      // Checked right after merchantName; both are required, so the pair must exist together in
      // the layout.
      if (merchantNameView == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.namePhone;
      TextView namePhone = ViewBindings.findChildViewById(rootView, id);
      if (namePhone == null) {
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

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.placeOrderTime;
      TextView placeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTime == null) {
        break missingId;
      }

      id = R.id.postagePrice;
      TextView postagePrice = ViewBindings.findChildViewById(rootView, id);
      if (postagePrice == null) {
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

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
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
      // The only ImageView field; a different widget class under this id fails the assignment.
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.timeView;
      // The last lookup; getting past it means every required view exists and construction can
      // proceed.
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even after all lookups succeeded.
      return new GoodOrderDetailActivityBinding((LinearLayout) rootView, address, addressView,
          cancel, comment, copy, couponPrice, day, dayUnit, delete, feedback, goodPrice, goodRv,
          hour, invoice, merchantName, merchantNameView, minute, namePhone, operateView,
          operateViewLine, orderSn, payPrice, payment, placeOrderTime, postagePrice, receiveOrder,
          refund, remark, second, service, status, statusIcon, timeView);
    }
    // The resource name identifies which of the 33 ids was absent, since id is overwritten before
    // each lookup and left at the failing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the qualified name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
