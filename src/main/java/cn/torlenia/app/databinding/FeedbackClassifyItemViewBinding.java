/*
 * Binds a feedback category item whose whole layout is a single app TextView, exposed as keyword.
 * inflate delegates to bind, which does no child lookups and instead casts the root itself.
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

public final class FeedbackClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView keyword;

  private FeedbackClassifyItemViewBinding(@NonNull TextView rootView, @NonNull TextView keyword) {
    this.rootView = rootView;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackClassifyItemViewBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds. Without this check, a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // keyword and rootView are the same object. The cast throws ClassCastException if the root is
    // not the app's TextView.
    TextView keyword = (TextView) rootView;

    return new FeedbackClassifyItemViewBinding((TextView) rootView, keyword);
  }
}
