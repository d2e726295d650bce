/*
 * Binds the single_line_input_dialog layout to typed fields: a RoundLinearLayout root with cancel,
 * confirm, title and length text views and a content EditText. inflate builds the tree and
 * forwards its root to bind. bind looks up the five children by id, in a fixed order, and builds
 * the binding only when every one exists; otherwise it throws naming the first missing id. No
 * state is kept beyond these references.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class SingleLineInputDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The only editable view in this binding; the others are TextView instances of the app's own
   * widget class.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView title;

  private SingleLineInputDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull EditText content,
      @NonNull TextView length, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.length = length;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root itself; it is added to
    // parent afterwards only on request. Passing parent with attachToParent false still lets it
    // supply layout parameters. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.single_line_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order cancel, confirm, content, length, title. If cancel and confirm
    // exist but content does not, id is left at content and the exception names it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, otherwise this cast throws ClassCastException.
      return new SingleLineInputDialogBinding((RoundLinearLayout) rootView, cancel, confirm,
          content, length, title);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
