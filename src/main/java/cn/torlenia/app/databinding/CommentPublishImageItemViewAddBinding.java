/*
 * Binds the comment_publish_image_item_view_add layout, whose root is a SquareRelativeLayout with
 * no child views referenced by id. inflate inflates the layout and attaches it on request, then
 * bind wraps the root after checking it for null. The binding offers only getRoot.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.squareview.SquareRelativeLayout;

public final class CommentPublishImageItemViewAddBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  private CommentPublishImageItemViewAddBinding(@NonNull SquareRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPublishImageItemViewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPublishImageItemViewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_publish_image_item_view_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPublishImageItemViewAddBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast. A null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommentPublishImageItemViewAddBinding((SquareRelativeLayout) rootView);
  }
}
