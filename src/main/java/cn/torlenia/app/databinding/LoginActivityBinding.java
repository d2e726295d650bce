/*
 * Binds login_activity to typed fields for the login screen: inflate builds the view tree and
 * passes it to bind, which finds six children by id, the agreement, passwordLogin, sendVerifyCode
 * and wechat text views, the checkbox image and the telephone input, and wraps them with the
 * LinearLayout root. If any of the six is absent, bind throws a NullPointerException naming the
 * first one missing.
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
 * View binding for login_activity; holds direct references to the views so callers need no lookups
 * by id.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text views here are the app's own TextView class, not android.widget.TextView.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final TextView sendVerifyCode;

  /**
   * The only editable input in this binding.
   */
  @NonNull
  public final EditText telephone;

  @NonNull
  public final TextView wechat;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView checkbox, @NonNull TextView passwordLogin,
      @NonNull TextView sendVerifyCode, @NonNull EditText telephone, @NonNull TextView wechat) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.passwordLogin = passwordLogin;
    this.sendVerifyCode = sendVerifyCode;
    this.telephone = telephone;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, since that would return the parent; the conditional
    // addView below does it and keeps root as the layout root.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order and stop at the first null, leaving that view's id in id.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      TextView passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException for any other root
      // type.
      return new LoginActivityBinding((LinearLayout) rootView, agreement, checkbox, passwordLogin,
          sendVerifyCode, telephone, wechat);
    }
    // Gives the failed id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
