/*
 * Binds the views of password_forget_activity to typed fields: a back image, a confirm text, the
 * getCode container with its getCodeText label, and four EditText inputs for telephone,
 * verification code, password and repeated password. Callers either inflate the layout or pass an
 * existing root to bind, then read the public final fields. Each field is set once in the
 * constructor and is non-null, because bind throws before construction if any lookup fails.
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

public final class PasswordForgetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * confirm and getCodeText use the app's own TextView from page.widget, not
   * android.widget.TextView, so the layout's view must be of that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout getCode;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordRepeat;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText verifyCode;

  private PasswordForgetActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView confirm, @NonNull LinearLayout getCode, @NonNull TextView getCodeText,
      @NonNull EditText password, @NonNull EditText passwordRepeat, @NonNull EditText telephone,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.getCode = getCode;
    this.getCodeText = getCodeText;
    this.password = password;
    this.passwordRepeat = passwordRepeat;
    this.telephone = telephone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added with
   * parent.addView after inflation; when it is false, parent only supplies layout params.
   */
  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order and stop at the first miss, so the exception names only one id;
    // for example, a layout missing both password and verifyCode reports password.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.getCode;
      LinearLayout getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.getCodeText;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordRepeat;
      EditText passwordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeat == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new PasswordForgetActivityBinding((LinearLayout) rootView, back, confirm, getCode,
          getCodeText, password, passwordRepeat, telephone, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
