/*
 * Binds account_safe_activity, whose root is a ScrollView, to five typed child views, one of them
 * a CheckBox. inflate loads the layout and delegates to bind. bind looks the views up in a fixed
 * order and either builds the binding through the private constructor or throws
 * NullPointerException for the first absent id.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class AccountSafeActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout destroyAccount;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final LinearLayout updatePassword;

  @NonNull
  public final LinearLayout updateTelephone;

  /**
   * wechatBindStatus is an Android CheckBox, not the app's TextView used for telephone. If the
   * view under that id is of another class, the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox wechatBindStatus;

  private AccountSafeActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout destroyAccount, @NonNull TextView telephone,
      @NonNull LinearLayout updatePassword, @NonNull LinearLayout updateTelephone,
      @NonNull CheckBox wechatBindStatus) {
    this.rootView = rootView;
    this.destroyAccount = destroyAccount;
    this.telephone = telephone;
    this.updatePassword = updatePassword;
    this.updateTelephone = updateTelephone;
    this.wechatBindStatus = wechatBindStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; whether the view is attached is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.account_safe_activity, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and stop at the first missing view. A layout lacking both
    // updatePassword and wechatBindStatus therefore reports only updatePassword.
    missingId: {
      id = R.id.destroyAccount;
      LinearLayout destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.updatePassword;
      LinearLayout updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.updateTelephone;
      LinearLayout updateTelephone = ViewBindings.findChildViewById(rootView, id);
      if (updateTelephone == null) {
        break missingId;
      }

      id = R.id.wechatBindStatus;
      CheckBox wechatBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, matching getRoot's return type.
      return new AccountSafeActivityBinding((ScrollView) rootView, destroyAccount, telephone,
          updatePassword, updateTelephone, wechatBindStatus);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
