/*
 * Binds the login_verify_code_activity layout to typed references for five views: the back image,
 * the getCode container, its getCodeText label, a telephone label and the verifyCode input. Unlike
 * the bind screen, telephone is a read-only TextView here, and the editable field is verifyCode.
 * The inflate overloads create the view tree, attach it to a parent only on request, and hand the
 * root to bind. bind resolves every view by id before building the instance, so a caller holding
 * an instance can use all fields without null checks.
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
 * View binding for login_verify_code_activity; holds direct references to the views so callers need
 * no lookups by id.
 */
public final class LoginVerifyCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout getCode;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by the time
   * it exists.
   */
  private LoginVerifyCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout getCode, @NonNull TextView getCodeText, @NonNull TextView telephone,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.back = back;
    this.getCode = getCode;
    this.getCodeText = getCodeText;
    this.telephone = telephone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerifyCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped; use the three-argument overload
    // when the result goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerifyCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_verify_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerifyCodeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order (back, getCode, getCodeText, telephone, verifyCode), and the
    // first one missing ends the block. If several views are missing, only the earliest one is
    // named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      // All five lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new LoginVerifyCodeActivityBinding((LinearLayout) rootView, back, getCode, getCodeText,
          telephone, verifyCode);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
