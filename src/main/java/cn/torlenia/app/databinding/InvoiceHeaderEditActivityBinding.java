/*
 * Binds a layout whose root is a NestedScrollView to ten typed children: four EditText fields, a
 * SwitchButton, two ImageView, a TextView, a LinearLayout and a plain View. inflate creates the
 * hierarchy and passes its root to bind. bind resolves the ids in a fixed order and throws on the
 * first one missing; otherwise it builds the instance through the private constructor. A binding
 * that exists therefore has every field set, and the final fields keep those views for its
 * lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.switchButton.SwitchButton;

public final class InvoiceHeaderEditActivityBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, not LinearLayout, and getRoot returns that narrower type, so
   * callers get the scroll container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final SwitchButton isDefault;

  @NonNull
  public final EditText number;

  /**
   * number, numberLine and numberView are three separate lookups under three distinct ids, with
   * types EditText, View and LinearLayout.
   */
  @NonNull
  public final View numberLine;

  @NonNull
  public final LinearLayout numberView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText title;

  @NonNull
  public final ImageView type1Checkbox;

  @NonNull
  public final ImageView type2Checkbox;

  /**
   * Private, so instances come only from bind, after each of the ten lookups has succeeded.
   */
  private InvoiceHeaderEditActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText email, @NonNull SwitchButton isDefault, @NonNull EditText number,
      @NonNull View numberLine, @NonNull LinearLayout numberView, @NonNull TextView submit,
      @NonNull EditText telephone, @NonNull EditText title, @NonNull ImageView type1Checkbox,
      @NonNull ImageView type2Checkbox) {
    this.rootView = rootView;
    this.email = email;
    this.isDefault = isDefault;
    this.number = number;
    this.numberLine = numberLine;
    this.numberView = numberView;
    this.submit = submit;
    this.telephone = telephone;
    this.title = title;
    this.type1Checkbox = type1Checkbox;
    this.type2Checkbox = type2Checkbox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHeaderEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached and gets no
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHeaderEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind casts;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.invoice_header_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHeaderEditActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.email;
      // id is set before each lookup so that a break leaves it naming the view that failed. If
      // email through submit are present but telephone is not, the message names telephone.
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.isDefault;
      // The lookup result is cast to SwitchButton at this assignment, so a view with this id but
      // another class throws ClassCastException rather than being reported as missing.
      SwitchButton isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberLine;
      View numberLine = ViewBindings.findChildViewById(rootView, id);
      if (numberLine == null) {
        break missingId;
      }

      id = R.id.numberView;
      LinearLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type1Checkbox;
      ImageView type1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (type1Checkbox == null) {
        break missingId;
      }

      id = R.id.type2Checkbox;
      ImageView type2Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (type2Checkbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a NestedScrollView.
      return new InvoiceHeaderEditActivityBinding((NestedScrollView) rootView, email, isDefault,
          number, numberLine, numberView, submit, telephone, title, type1Checkbox, type2Checkbox);
    }
    // Only reached via break; getResourceName expands id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
