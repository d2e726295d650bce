/*
 * Binds the views of password_login_activity to typed fields: telephone and password inputs, a
 * login text, an agreement text, an ImageView named checkbox, and two CheckBox views named
 * forgetPassword and verifyCodeLogin. inflate inflates the layout and passes its root to bind.
 * bind resolves the seven children in order, then either returns a fully populated instance or
 * throws with the first id it could not find.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class PasswordLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  /**
   * checkbox is bound as an ImageView, while forgetPassword and verifyCodeLogin are CheckBox
   * widgets; the layout must use exactly these types, since a mismatch shows up as
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CheckBox forgetPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final CheckBox verifyCodeLogin;

  private PasswordLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView checkbox, @NonNull CheckBox forgetPassword, @NonNull TextView login,
      @NonNull EditText password, @NonNull EditText telephone, @NonNull CheckBox verifyCodeLogin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.password = password;
    this.telephone = telephone;
    this.verifyCodeLogin = verifyCodeLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created with parent for layout params but is not attached by the inflater; addView
   * attaches it afterwards only when attachToParent is true, and that case requires a non-null
   * parent.
   */
  @NonNull
  public static PasswordLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordLoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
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

      id = R.id.forgetPassword;
      CheckBox forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.verifyCodeLogin;
      CheckBox verifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new PasswordLoginActivityBinding((LinearLayout) rootView, agreement, checkbox,
          forgetPassword, login, password, telephone, verifyCodeLogin);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
