/*
 * Binds the splash_item_view layout, whose root is itself an ImageView, so there are no children
 * to look up. inflate builds the view and passes it to bind, which wraps the same view as both the
 * root and itemView.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torlenia.app.R;

public final class SplashItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemView;

  private SplashItemViewBinding(@NonNull ImageView rootView, @NonNull ImageView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static SplashItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashItemViewBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here, so a null root is the only missing-view case, and it
    // is reported by the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemView and rootView are the same object; a root that is not an ImageView throws
    // ClassCastException.
    ImageView itemView = (ImageView) rootView;

    return new SplashItemViewBinding((ImageView) rootView, itemView);
  }
}
