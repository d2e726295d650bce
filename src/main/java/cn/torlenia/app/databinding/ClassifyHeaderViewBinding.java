/*
 * Binds the classify_header_view layout, a FrameLayout root with one RoundedImageView child,
 * exposing that image as firstClassifyPic. The inflate overloads follow one path: inflate without
 * attaching, attach by hand if asked, then let bind look up the child once.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class ClassifyHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView firstClassifyPic;

  private ClassifyHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView firstClassifyPic) {
    this.rootView = rootView;
    this.firstClassifyPic = firstClassifyPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only sizes layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.classify_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the labeled block exits only when firstClassifyPic is absent, so the error
    // always names that id.
    missingId: {
      id = R.id.firstClassifyPic;
      RoundedImageView firstClassifyPic = ViewBindings.findChildViewById(rootView, id);
      if (firstClassifyPic == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ClassifyHeaderViewBinding((FrameLayout) rootView, firstClassifyPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
