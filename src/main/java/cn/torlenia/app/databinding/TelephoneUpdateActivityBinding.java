/*
 * Binds the telephone_update_activity layout to typed fields: a LinearLayout root holding back,
 * confirm, getCode, getCodeText, oldTelephone and two EditText inputs, telephone and verifyCode.
 * inflate creates the tree and passes its root to bind. bind resolves the seven ids in that fixed
 * order and builds the binding only when every view exists. Otherwise it throws a
 * NullPointerException naming the first id not found. Nothing besides these view references is
 * stored.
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

public final class TelephoneUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  /**
   * A LinearLayout, while the separate getCodeText text view is looked up by its own id.
   */
  @NonNull
  public final LinearLayout getCode;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView oldTelephone;

  /**
   * telephone and verifyCode are the two editable fields; oldTelephone is a TextView.
   */
  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText verifyCode;

  private TelephoneUpdateActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView confirm, @NonNull LinearLayout getCode, @NonNull TextView getCodeText,
      @NonNull TextView oldTelephone, @NonNull EditText telephone, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.getCode = getCode;
    this.getCodeText = getCodeText;
    this.oldTelephone = oldTelephone;
    this.telephone = telephone;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelephoneUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelephoneUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the view given to bind; it is added to parent
    // afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.telephone_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelephoneUpdateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each of the seven searches. If back, confirm, getCode and getCodeText exist
    // but oldTelephone does not, the break leaves id at oldTelephone, so telephone and verifyCode
    // are never searched.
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

      id = R.id.oldTelephone;
      TextView oldTelephone = ViewBindings.findChildViewById(rootView, id);
      if (oldTelephone == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TelephoneUpdateActivityBinding((LinearLayout) rootView, back, confirm, getCode,
          getCodeText, oldTelephone, telephone, verifyCode);
    }
    // The id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
