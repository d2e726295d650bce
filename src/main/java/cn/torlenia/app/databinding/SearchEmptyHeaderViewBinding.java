/*
 * Gives typed access to the search empty-header layout: an icon, a title row and a tip text.
 * Inflation creates the view tree and passes its root to bind, which resolves every child by id
 * and builds the holder only when all three exist; bind also works on a tree inflated elsewhere.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;

public final class SearchEmptyHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout recommendGoodTitleView;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView tipTitle;

  private SearchEmptyHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull LinearLayout recommendGoodTitleView,
      @NonNull cn.torlenia.app.page.widget.TextView tipTitle) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.recommendGoodTitleView = recommendGoodTitleView;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching is
    // done below, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_empty_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when the block is left early it still names the first
      // child that was not found.
      id = R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.recommendGoodTitleView;
      LinearLayout recommendGoodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodTitleView == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      cn.torlenia.app.page.widget.TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new SearchEmptyHeaderViewBinding((LinearLayout) rootView, emptyIcon,
          recommendGoodTitleView, tipTitle);
    }
    // Example: if emptyIcon is found but recommendGoodTitleView is not, id holds
    // R.id.recommendGoodTitleView and the message ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
