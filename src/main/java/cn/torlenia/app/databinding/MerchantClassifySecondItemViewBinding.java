/*
 * Wraps a classify item whose root is itself the app's TextView. bind searches for no children and
 * only null-checks and casts.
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

public final class MerchantClassifySecondItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView classifyName;

  private MerchantClassifySecondItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantClassifySecondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantClassifySecondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_classify_second_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantClassifySecondItemViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would yield a binding full of
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // classifyName and getRoot() return the same object. The cast throws ClassCastException when
    // the root is not this app's TextView class.
    TextView classifyName = (TextView) rootView;

    return new MerchantClassifySecondItemViewBinding((TextView) rootView, classifyName);
  }
}
