/*
 * Gives typed access to a seckill time entry made of a status text and a time text under a
 * LinearLayout root. inflate builds it and bind requires both texts before returning the holder.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;

public final class SeckillTimeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView status;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView time;

  private SeckillTimeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull cn.torlenia.app.page.widget.TextView status,
      @NonNull cn.torlenia.app.page.widget.TextView time) {
    this.rootView = rootView;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillTimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater gets parent for layout params only, and
    // addView attaches when asked.
    View root = inflater.inflate(R.layout.seckill_time_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillTimeItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // status is looked up before time, so a layout missing both reports status.
      id = R.id.status;
      cn.torlenia.app.page.widget.TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      cn.torlenia.app.page.widget.TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Both fields are non-null from here on; the binding holds the same view instances found in
      // the tree.
      return new SeckillTimeItemViewBinding((LinearLayout) rootView, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name; for example a missing
    // time view ends the message with the full resource name ending in id/time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
