/*
 * Gives typed access to the good_order_choose_cancel_reason_dialog layout. Its root is a
 * RoundLinearLayout holding a close ImageView, a confirm TextView, a RecyclerView and a title
 * TextView. inflate creates the tree and calls bind, which finds the four children in a fixed
 * order. A binding is built only if all four exist; otherwise bind throws, naming the first id
 * that is missing. The RecyclerView comes back with whatever the layout declares and nothing more,
 * so any adapter or layout manager has to be set through the field.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class GoodOrderChooseCancelReasonDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView goodOrderCancelReasonRv;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every view has been checked for null.
   */
  private GoodOrderChooseCancelReasonDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull RecyclerView goodOrderCancelReasonRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.goodOrderCancelReasonRv = goodOrderCancelReasonRv;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodOrderChooseCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderChooseCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned View is the RoundLinearLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.good_order_choose_cancel_reason_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderChooseCancelReasonDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is close, confirm, goodOrderCancelReasonRv, title. For example, a missing
    // title is reported only after the first three have been found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.goodOrderCancelReasonRv;
      RecyclerView goodOrderCancelReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (goodOrderCancelReasonRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; a plain LinearLayout root would fail this cast.
      return new GoodOrderChooseCancelReasonDialogBinding((RoundLinearLayout) rootView, close,
          confirm, goodOrderCancelReasonRv, title);
    }
    // id is the lookup that broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
