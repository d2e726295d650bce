/*
 * Wraps the choose_data_item_view layout, whose root is itself the single TextView, so rootView
 * and itemView refer to the same object and no child lookup by ID is needed.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class ChooseDataItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemView;

  private ChooseDataItemViewBinding(@NonNull TextView rootView, @NonNull TextView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDataItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDataItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_data_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDataItemViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookup, nothing else here would reject a null root
    // before the cast; the annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not the app's TextView widget.
    TextView itemView = (TextView) rootView;

    return new ChooseDataItemViewBinding((TextView) rootView, itemView);
  }
}
