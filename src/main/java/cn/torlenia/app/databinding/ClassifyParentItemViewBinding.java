/*
 * Binds the classify_parent_item_view layout: a FrameLayout root holding a RoundRelativeLayout
 * content area, a classifyName text and a checkedPoint view. bind resolves these three children
 * once, in the order checkedPoint, classifyName, content, and throws naming the first one missing.
 * The inflate overloads inflate without attaching, optionally attach, then delegate to bind.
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
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundRelativeLayout;

public final class ClassifyParentItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View checkedPoint;

  @NonNull
  public final TextView classifyName;

  /**
   * Found by id anywhere beneath the root, so its nesting relative to the other two fields does
   * not matter to bind.
   */
  @NonNull
  public final RoundRelativeLayout content;

  private ClassifyParentItemViewBinding(@NonNull FrameLayout rootView, @NonNull View checkedPoint,
      @NonNull TextView classifyName, @NonNull RoundRelativeLayout content) {
    this.rootView = rootView;
    this.checkedPoint = checkedPoint;
    this.classifyName = classifyName;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyParentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyParentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.classify_parent_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyParentItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break reports the view that failed, not the last
      // one found successfully.
      id = R.id.checkedPoint;
      View checkedPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkedPoint == null) {
        break missingId;
      }

      id = R.id.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      id = R.id.content;
      RoundRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ClassifyParentItemViewBinding((FrameLayout) rootView, checkedPoint, classifyName,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
