/*
 * Wraps the inflated shopping_car_activity layout, whose root is itself a FrameLayout, so getRoot
 * and the frameLayout field hand back the same view. Callers either inflate, which creates the
 * view and then binds it, or bind a view they already have; bind looks up no children by id.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torlenia.app.R;

/**
 * A view binding class for the layout file shopping_car_activity.xml.
 *
 */
@SuppressWarnings("ConstantConditions")
public final class ShoppingCarActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The FrameLayout for the view with id {@code frameLayout}.
   */
  @NonNull
  public final FrameLayout frameLayout;

  private ShoppingCarActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the view is added
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shopping_car_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCarActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the frameLayout view, so a root of any other type throws
    // ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ShoppingCarActivityBinding((FrameLayout) rootView, frameLayout);
  }
}
