/*
 * Holds typed references to the children of the operate_confirm_dialog layout: four TextViews, an
 * ImageView and a RoundLinearLayout root. Both inflate overloads build the tree and hand its root
 * to bind, which resolves each child by id in a fixed order and throws NullPointerException naming
 * the first one it cannot find. An instance only stores these references; the views themselves
 * belong to whoever attaches the root.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class OperateConfirmDialogBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final TextView cancel;

  public final TextView confirm;

  public final TextView desc;

  public final ImageView icon;

  public final TextView title;

  private OperateConfirmDialogBinding(RoundLinearLayout rootView, TextView cancel,
      TextView confirm, TextView desc, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static OperateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with a non-null parent it still supplies layout params, and
    // attachToParent true requires that parent, since addView on null throws.
    View root = inflater.inflate(R.layout.operate_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateConfirmDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id always holds the id just tried, so a break reports that one; with both desc and icon
    // absent, the search stops at desc and names it.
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundLinearLayout, even after every child
      // was found.
      return new OperateConfirmDialogBinding((RoundLinearLayout) rootView, cancel, confirm, desc,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
