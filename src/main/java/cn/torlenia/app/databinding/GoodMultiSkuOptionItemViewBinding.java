/*
 * Wraps the good_multi_sku_option_item_view layout, whose root is a single TextView with no
 * children to look up. inflate builds the view and passes it to bind, which checks only for null
 * and casts.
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

public final class GoodMultiSkuOptionItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GoodMultiSkuOptionItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodMultiSkuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodMultiSkuOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_multi_sku_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodMultiSkuOptionItemViewBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the per-child lookups found in the other bind
    // methods, since this layout has no children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView of this package's widget type; any other view throws
    // ClassCastException.
    return new GoodMultiSkuOptionItemViewBinding((TextView) rootView);
  }
}
