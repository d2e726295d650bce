/*
 * Binds the classify_banner_item_view layout, whose whole content is one ImageView, so the root
 * view and itemImage are the same object. No child lookups are needed; bind only checks for null
 * and casts.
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

public final class ClassifyBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemImage;

  private ClassifyBannerItemViewBinding(@NonNull ImageView rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyBannerItemViewBinding bind(@NonNull View rootView) {
    // With no child search to fail on, this check is the only null guard. The casts below throw
    // ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView itemImage = (ImageView) rootView;

    // Both fields refer to the same view, so changes made through itemImage also show on
    // getRoot().
    return new ClassifyBannerItemViewBinding((ImageView) rootView, itemImage);
  }
}
