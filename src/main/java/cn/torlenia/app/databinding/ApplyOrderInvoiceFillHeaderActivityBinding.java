/*
 * Binds the views of the apply_order_invoice_fill_header_activity layout to typed final fields so
 * callers can reach them without repeated lookups. Either inflate overload creates the view tree
 * and passes it to bind, which looks up thirteen child views by ID in a fixed order and hands
 * them, with the root, to the private constructor. A binding is built only when every required
 * view was found. The first missing ID ends the lookup and is reported by resource name in a
 * NullPointerException. The root is stored as a NestedScrollView, so the layout's top element must
 * be one.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class ApplyOrderInvoiceFillHeaderActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView chooseHeader;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText number;

  @NonNull
  public final View numberLine;

  @NonNull
  public final LinearLayout numberView;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final EditText title;

  @NonNull
  public final RadioGroup type;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; each
   * field is final and assigned once here.
   */
  private ApplyOrderInvoiceFillHeaderActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agreement, @NonNull ImageView checkbox, @NonNull ImageView chooseHeader,
      @NonNull TextView confirm, @NonNull EditText email, @NonNull EditText number,
      @NonNull View numberLine, @NonNull LinearLayout numberView, @NonNull EditText telephone,
      @NonNull EditText title, @NonNull RadioGroup type, @NonNull RadioButton type1,
      @NonNull RadioButton type2) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.chooseHeader = chooseHeader;
    this.confirm = confirm;
    this.email = email;
    this.number = number;
    this.numberLine = numberLine;
    this.numberView = numberView;
    this.telephone = telephone;
    this.title = title;
    this.type = type;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyOrderInvoiceFillHeaderActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters derived
    // from a parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyOrderInvoiceFillHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout parameters and the
    // returned view is the layout root rather than the parent. Attaching is done separately below.
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.apply_order_invoice_fill_header_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyOrderInvoiceFillHeaderActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that when the labeled block is left early the code after it
    // knows which view was missing.
    int id;
    // Each lookup leaves this block on null, and only reaching the return at its end yields a
    // binding. Lookups run in this fixed order, so if agreement and email are both absent, the
    // exception names agreement.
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

      id = R.id.chooseHeader;
      ImageView chooseHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseHeader == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.type;
      RadioGroup type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // all thirteen children were found.
      return new ApplyOrderInvoiceFillHeaderActivityBinding((NestedScrollView) rootView, agreement,
          checkbox, chooseHeader, confirm, email, number, numberLine, numberView, telephone, title,
          type, type1, type2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
