/*
 * Binds a layout rooted at a LinearLayout to eighteen typed child views held in final fields.
 * inflate creates the hierarchy and passes its root to bind. bind resolves the child ids in
 * declaration order and stops at the first one it cannot find; otherwise it builds the instance
 * through the private constructor. A binding that exists therefore has every field pointing at a
 * real view, and since the fields are final they keep pointing at the same views for the binding's
 * lifetime.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class IntegralPlaceOrderActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final View couponLine;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final LinearLayout noAddress;

  @NonNull
  public final TextView noAddress1;

  @NonNull
  public final TextView payDesc;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView settle;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final ImageView skuSymbol;

  @NonNull
  public final TextView unit;

  /**
   * Private, so the only path to an instance is bind, after all eighteen lookups have succeeded.
   */
  private IntegralPlaceOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetail, @NonNull LinearLayout addressView,
      @NonNull View couponLine, @NonNull RoundedImageView goodImage,
      @NonNull TextView goodName, @NonNull TextView isDefault, @NonNull TextView merchantName,
      @NonNull TextView namePhone, @NonNull LinearLayout noAddress, @NonNull TextView noAddress1,
      @NonNull TextView payDesc, @NonNull TextView payPrice, @NonNull TextView priceTitle,
      @NonNull EditText remark, @NonNull TextView settle, @NonNull TextView skuPrice,
      @NonNull ImageView skuSymbol, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressView = addressView;
    this.couponLine = couponLine;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.isDefault = isDefault;
    this.merchantName = merchantName;
    this.namePhone = namePhone;
    this.noAddress = noAddress;
    this.noAddress1 = noAddress1;
    this.payDesc = payDesc;
    this.payPrice = payPrice;
    this.priceTitle = priceTitle;
    this.remark = remark;
    this.settle = settle;
    this.skuPrice = skuPrice;
    this.skuSymbol = skuSymbol;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no parent-based layout parameters
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralPlaceOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root, not parent; parent only
    // supplies layout parameters. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.integral_place_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralPlaceOrderActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any failed lookup breaks out of this block and skips the return; only a pass through every
    // check reaches the constructor call.
    missingId: {
      id = R.id.addressDetail;
      // id is set before each lookup so that a break leaves it naming the view just tried. If
      // addressDetail through namePhone are present but noAddress is absent, id holds
      // R.id.noAddress at the break, and that name, not any later missing one, goes into the
      // message.
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.couponLine;
      View couponLine = ViewBindings.findChildViewById(rootView, id);
      if (couponLine == null) {
        break missingId;
      }

      id = R.id.goodImage;
      // findChildViewById returns the match cast to the variable's declared type, so a view that
      // has this id but a different class fails with ClassCastException instead of being reported
      // as missing.
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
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

      // This lookup uses the snake_case id R.id.no_address, which is distinct from R.id.noAddress
      // above. That is why the TextView field is called noAddress1 while noAddress holds the
      // LinearLayout.
      id = R.id.no_address;
      TextView noAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (noAddress1 == null) {
        break missingId;
      }

      id = R.id.payDesc;
      TextView payDesc = ViewBindings.findChildViewById(rootView, id);
      if (payDesc == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.settle;
      TextView settle = ViewBindings.findChildViewById(rootView, id);
      if (settle == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.skuSymbol;
      ImageView skuSymbol = ViewBindings.findChildViewById(rootView, id);
      if (skuSymbol == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new IntegralPlaceOrderActivityBinding((LinearLayout) rootView, addressDetail,
          addressView, couponLine, goodImage, goodName, isDefault, merchantName, namePhone,
          noAddress, noAddress1, payDesc, payPrice, priceTitle, remark, settle, skuPrice, skuSymbol,
          unit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
