/*
 * Binds delivery_address_edit_activity to typed fields for an address form: inflate builds the
 * view tree and passes it to bind, which looks up eight children by id, namely the address, phone,
 * realName and storeName inputs, the area and save text views, the checkbox image and the
 * isDefault row. bind returns a binding only when all eight exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to LinearLayout without a
 * check.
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

/**
 * View binding for delivery_address_edit_activity; holds direct references to the views so callers
 * need no lookups by id.
 */
public final class DeliveryAddressEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  /**
   * area and save use the app's own TextView class, not android.widget.TextView.
   */
  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView checkbox;

  /**
   * Bound as a LinearLayout container, not as a single input widget.
   */
  @NonNull
  public final LinearLayout isDefault;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText realName;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText storeName;

  private DeliveryAddressEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address, @NonNull TextView area, @NonNull ImageView checkbox,
      @NonNull LinearLayout isDefault, @NonNull EditText phone, @NonNull EditText realName,
      @NonNull TextView save, @NonNull EditText storeName) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.checkbox = checkbox;
    this.isDefault = isDefault;
    this.phone = phone;
    this.realName = realName;
    this.save = save;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so root is always the layout
    // itself and a null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.delivery_address_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order from address to storeName and stop at the first null, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.isDefault;
      LinearLayout isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.realName;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.storeName;
      EditText storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views.
      return new DeliveryAddressEditActivityBinding((LinearLayout) rootView, address, area,
          checkbox, isDefault, phone, realName, save, storeName);
    }
    // Turns the id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
