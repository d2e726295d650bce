/*
 * Binds the views of password_update_activity to typed fields. It uses the same eight ids as the
 * forget-password binding, but telephone is bound as a TextView rather than an EditText. Callers
 * go through inflate, which inflates the layout and delegates to bind, or call bind directly with
 * an existing root. bind checks every child in order and builds the instance only when all of them
 * exist.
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

public final class PasswordUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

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

  /**
   * Typed as the app's page.widget TextView, unlike the EditText used for the other inputs here;
   * the layout's telephone view must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView telephone;

  @NonNull
  public final EditText verifyCode;

  private PasswordUpdateActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView confirm, @NonNull LinearLayout getCode, @NonNull TextView getCodeText,
      @NonNull EditText password, @NonNull EditText passwordRepeat, @NonNull TextView telephone,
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
  public static PasswordUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added through
   * parent.addView; when it is false, parent only supplies layout params.
   */
  @NonNull
  public static PasswordUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordUpdateActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Checks run in the order back, confirm, getCode, getCodeText, password, passwordRepeat,
    // telephone, verifyCode, and only the first absent view is reported; with both telephone and
    // verifyCode missing, the message names telephone.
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
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      return new PasswordUpdateActivityBinding((LinearLayout) rootView, back, confirm, getCode,
          getCodeText, password, passwordRepeat, telephone, verifyCode);
    }
    // getResourceName converts the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
