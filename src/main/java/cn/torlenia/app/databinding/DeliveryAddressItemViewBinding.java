/*
 * Inflates or wraps the delivery-address list item layout and exposes its child views as typed
 * final fields. Either inflate overload builds the view tree and hands it to bind, which looks up
 * each required child by id in a fixed order. If a child cannot be found, bind throws a
 * NullPointerException naming the first id that failed. The root is an EasySwipeMenuLayout, stored
 * both privately as rootView and publicly as swipeMenu, so both fields refer to one object. Views
 * are resolved once, when the binding is built, and the binding holds no other state.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.swipeLayout.EasySwipeMenuLayout;

public final class DeliveryAddressItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as swipeMenu.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView namePhone;

  @NonNull
  public final LinearLayout operateView;

  /**
   * Not found by an id lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  private DeliveryAddressItemViewBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView address, @NonNull TextView defaultAddress, @NonNull TextView delete,
      @NonNull ImageView edit, @NonNull TextView isDefault, @NonNull LinearLayout itemView,
      @NonNull TextView merchantName, @NonNull TextView namePhone,
      @NonNull LinearLayout operateView, @NonNull EasySwipeMenuLayout swipeMenu) {
    this.rootView = rootView;
    this.address = address;
    this.defaultAddress = defaultAddress;
    this.delete = delete;
    this.edit = edit;
    this.isDefault = isDefault;
    this.itemView = itemView;
    this.merchantName = merchantName;
    this.namePhone = namePhone;
    this.operateView = operateView;
    this.swipeMenu = swipeMenu;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the item gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent create the root's layout params
    // while the inflater still returns the item root rather than the parent. Attaching is then
    // done separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Checks stop at the first absent view, so if address resolves but defaultAddress and edit are
    // both absent, only defaultAddress is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.defaultAddress;
      TextView defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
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

      id = R.id.operateView;
      LinearLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an EasySwipeMenuLayout.
      EasySwipeMenuLayout swipeMenu = (EasySwipeMenuLayout) rootView;

      return new DeliveryAddressItemViewBinding((EasySwipeMenuLayout) rootView, address,
          defaultAddress, delete, edit, isDefault, itemView, merchantName, namePhone, operateView,
          swipeMenu);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
