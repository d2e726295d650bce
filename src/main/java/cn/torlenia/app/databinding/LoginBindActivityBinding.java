/*
 * Binds the login_bind_activity layout to typed view references. The inflate overloads build the
 * view tree from the layout resource and add it to a parent only when asked. They then pass the
 * root to bind, which finds the back image, the sendVerifyCode text and the telephone input by id
 * and wraps them in a new instance. Callers read the public fields and getRoot instead of
 * searching by id. If any of the three views is absent, bind throws instead of returning a partly
 * filled object.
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
 * View binding for login_bind_activity; holds direct references to the views so callers need no
 * lookups by id.
 */
public final class LoginBindActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final EditText telephone;

  private LoginBindActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView sendVerifyCode, @NonNull EditText telephone) {
    this.rootView = rootView;
    this.back = back;
    this.sendVerifyCode = sendVerifyCode;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply LayoutParams without attaching. The addView below
    // does the attaching, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_bind_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBindActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view not
    // found, and the code after the block can name it in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LoginBindActivityBinding((LinearLayout) rootView, back, sendVerifyCode, telephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
