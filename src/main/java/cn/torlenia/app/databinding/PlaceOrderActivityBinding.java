/*
 * Gives typed, final access to the views of the place_order_activity layout, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every required child id in a fixed order and builds the object only when all
 * of them are found. Otherwise it throws a NullPointerException that names the first id it could
 * not find. The root must be a LinearLayout because bind casts it, and each field is set once in
 * the private constructor and never reassigned.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

/**
 * Holds one reference per required child view plus the layout root; none of them can be null once
 * an instance exists, since construction only happens after every lookup in bind succeeds.
 */
public final class PlaceOrderActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root keeps the LinearLayout type the
   * ViewBinding contract lets getRoot narrow to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every TextView field here is the app's cn.torlenia.app.page.widget.TextView, not
   * android.widget.TextView, so the matching views in the layout must be that class or a subclass
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final ImageView cashDeliveryCheck;

  @NonNull
  public final TextView couponCount;

  /**
   * Declared as plain View, so any view type with this id satisfies bind, but only View methods
   * are available to callers.
   */
  @NonNull
  public final View couponLine;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final View deliveryCashLine;

  @NonNull
  public final LinearLayout deliveryCashView;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView discountTotal;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final LinearLayout noAddress;

  /**
   * Bound from the id no_address, while noAddress above is bound from the id noAddress, a
   * LinearLayout; the two ids differ only in spelling, so keep them apart when editing the layout.
   */
  @NonNull
  public final TextView noAddress1;

  @NonNull
  public final TextView payPrice;

  /**
   * Only found here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView placeGoodRv;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView settle;

  @NonNull
  public final TextView storeDiscount;

  @NonNull
  public final TextView storeDiscountTitle;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView systemDiscount;

  @NonNull
  public final TextView systemDiscountTitle;

  @NonNull
  public final TextView totalOtPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ImageView wechatCheck;

  @NonNull
  public final LinearLayout wechatPayView;

  /**
   * Private so the only way in is bind, which guarantees that every argument is a found, non-null
   * view.
   */
  private PlaceOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDetail,
      @NonNull LinearLayout addressView, @NonNull ImageView alipayCheck,
      @NonNull LinearLayout alipayView, @NonNull ImageView cashDeliveryCheck,
      @NonNull TextView couponCount, @NonNull View couponLine, @NonNull TextView couponPrice,
      @NonNull LinearLayout couponView, @NonNull View deliveryCashLine,
      @NonNull LinearLayout deliveryCashView, @NonNull TextView deliveryPrice,
      @NonNull TextView discountTotal, @NonNull TextView goodCount, @NonNull TextView isDefault,
      @NonNull TextView merchantName, @NonNull TextView namePhone,
      @NonNull LinearLayout noAddress, @NonNull TextView noAddress1, @NonNull TextView payPrice,
      @NonNull RecyclerView placeGoodRv, @NonNull TextView priceTitle, @NonNull TextView settle,
      @NonNull TextView storeDiscount, @NonNull TextView storeDiscountTitle,
      @NonNull TextView symbol, @NonNull TextView systemDiscount,
      @NonNull TextView systemDiscountTitle, @NonNull TextView totalOtPrice,
      @NonNull TextView totalPrice, @NonNull ImageView wechatCheck,
      @NonNull LinearLayout wechatPayView) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressView = addressView;
    this.alipayCheck = alipayCheck;
    this.alipayView = alipayView;
    this.cashDeliveryCheck = cashDeliveryCheck;
    this.couponCount = couponCount;
    this.couponLine = couponLine;
    this.couponPrice = couponPrice;
    this.couponView = couponView;
    this.deliveryCashLine = deliveryCashLine;
    this.deliveryCashView = deliveryCashView;
    this.deliveryPrice = deliveryPrice;
    this.discountTotal = discountTotal;
    this.goodCount = goodCount;
    this.isDefault = isDefault;
    this.merchantName = merchantName;
    this.namePhone = namePhone;
    this.noAddress = noAddress;
    this.noAddress1 = noAddress1;
    this.payPrice = payPrice;
    this.placeGoodRv = placeGoodRv;
    this.priceTitle = priceTitle;
    this.settle = settle;
    this.storeDiscount = storeDiscount;
    this.storeDiscountTitle = storeDiscountTitle;
    this.symbol = symbol;
    this.systemDiscount = systemDiscount;
    this.systemDiscountTitle = systemDiscountTitle;
    this.totalOtPrice = totalOtPrice;
    this.totalPrice = totalPrice;
    this.wechatCheck = wechatCheck;
    this.wechatPayView = wechatPayView;
  }

  /**
   * Returns the same view object bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static PlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false: with true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search from the wrong view and cast the
    // parent.
    View root = inflater.inflate(R.layout.place_order_activity, parent, false);
    // Attaching needs a non-null parent; with parent null and attachToParent true, addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView with ViewBindings.findChildViewById, one id at a time in
   * declaration order. The labeled block lets any failed lookup jump straight to the error path
   * with id still holding the id that failed. For example, if settle is absent, the 23 lookups
   * before it succeed, id is R.id.settle at the break, and the message becomes "Missing required
   * view with ID: " followed by the resource name in package:id/settle form. The order of lookups
   * therefore only decides which missing id is reported first.
   */
  @NonNull
  public static PlaceOrderActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it always holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.addressDetail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.alipayCheck;
      ImageView alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.alipayView;
      LinearLayout alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.cashDeliveryCheck;
      ImageView cashDeliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (cashDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.couponCount;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.couponLine;
      View couponLine = ViewBindings.findChildViewById(rootView, id);
      if (couponLine == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.couponView;
      LinearLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.deliveryCashLine;
      View deliveryCashLine = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCashLine == null) {
        break missingId;
      }

      id = R.id.deliveryCashView;
      LinearLayout deliveryCashView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCashView == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.discountTotal;
      TextView discountTotal = ViewBindings.findChildViewById(rootView, id);
      if (discountTotal == null) {
        break missingId;
      }

      id = R.id.goodCount;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.namePhone;
      TextView namePhone = ViewBindings.findChildViewById(rootView, id);
      if (namePhone == null) {
        break missingId;
      }

      id = R.id.noAddress;
      LinearLayout noAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAddress == null) {
        break missingId;
      }

      // Note the snake_case id here, unlike the camelCase ids around it.
      id = R.id.no_address;
      TextView noAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (noAddress1 == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.placeGoodRv;
      RecyclerView placeGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (placeGoodRv == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.settle;
      TextView settle = ViewBindings.findChildViewById(rootView, id);
      if (settle == null) {
        break missingId;
      }

      id = R.id.storeDiscount;
      TextView storeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscount == null) {
        break missingId;
      }

      id = R.id.storeDiscountTitle;
      TextView storeDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountTitle == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.systemDiscount;
      TextView systemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (systemDiscount == null) {
        break missingId;
      }

      id = R.id.systemDiscountTitle;
      TextView systemDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemDiscountTitle == null) {
        break missingId;
      }

      id = R.id.totalOtPrice;
      TextView totalOtPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalOtPrice == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.wechatCheck;
      ImageView wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      id = R.id.wechatPayView;
      LinearLayout wechatPayView = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayView == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast requires the root passed to bind to
      // be a LinearLayout, otherwise a ClassCastException is thrown instead of the missing-id
      // error.
      return new PlaceOrderActivityBinding((LinearLayout) rootView, addressDetail, addressView,
          alipayCheck, alipayView, cashDeliveryCheck, couponCount, couponLine, couponPrice,
          couponView, deliveryCashLine, deliveryCashView, deliveryPrice, discountTotal, goodCount,
          isDefault, merchantName, namePhone, noAddress, noAddress1, payPrice, placeGoodRv,
          priceTitle, settle, storeDiscount, storeDiscountTitle, symbol, systemDiscount,
          systemDiscountTitle, totalOtPrice, totalPrice, wechatCheck, wechatPayView);
    }
    // Runs only after a break out of the block, turning the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
