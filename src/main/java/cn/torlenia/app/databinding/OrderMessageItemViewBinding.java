/*
 * Holds typed references to nine children of the order_message_item_view layout under a
 * LinearLayout root, including a RoundedImageView, a RoundLinearLayout, a TableLayout and a plain
 * View. The inflate overloads build the tree and pass the root to bind, which looks up every child
 * in declaration order and throws NullPointerException naming the first missing id. Binding
 * creates no state beyond these final references.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class OrderMessageItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView goodImage;

  public final TextView goodName;

  public final RoundLinearLayout infoView;

  public final TextView log;

  /**
   * Typed as View, so a view of any class carrying this id satisfies the lookup.
   */
  public final View merchantLine;

  public final TextView merchantName;

  public final TableLayout merchantView;

  public final TextView operateTip;

  public final TextView time;

  private OrderMessageItemViewBinding(LinearLayout rootView, RoundedImageView goodImage,
      TextView goodName, RoundLinearLayout infoView, TextView log, View merchantLine,
      TextView merchantName, TableLayout merchantView, TextView operateTip, TextView time) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.infoView = infoView;
    this.log = log;
    this.merchantLine = merchantLine;
    this.merchantName = merchantName;
    this.merchantView = merchantView;
    this.operateTip = operateTip;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is detached and has no parent-supplied
   * layout params.
   */
  @NonNull
  public static OrderMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; addView then attaches
    // the root when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.order_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMessageItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id tracks the lookup in progress; if both log and time are missing, the search breaks at log
    // and reports it, leaving later children unchecked.
    missingId: {
      id = R.id.goodImage;
      // The result is cast to RoundedImageView at this assignment, so a view of another class with
      // this id throws ClassCastException rather than reaching the break.
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.infoView;
      RoundLinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.merchantLine;
      View merchantLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantLine == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantView;
      TableLayout merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
        break missingId;
      }

      id = R.id.operateTip;
      TextView operateTip = ViewBindings.findChildViewById(rootView, id);
      if (operateTip == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, after all nine
      // lookups succeed.
      return new OrderMessageItemViewBinding((LinearLayout) rootView, goodImage, goodName, infoView,
          log, merchantLine, merchantName, merchantView, operateTip, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
