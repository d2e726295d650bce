/*
 * Gives typed access to a keyword row holding a hot marker image and the keyword text. inflate
 * builds the row from its layout and bind then looks up both children, so a returned binding has
 * both fields set, and its fields are final once built.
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

public final class SearchKeywordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView keyword;

  private SearchKeywordItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView hot,
      @NonNull cn.torlenia.app.page.widget.TextView keyword) {
    this.rootView = rootView;
    this.hot = hot;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation yields a detached root whose layout params come from no container;
    // callers that put it in a list or container attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_keyword_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeywordItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hot;
      // hot is checked before keyword; if both are missing, only hot is reported.
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.keyword;
      cn.torlenia.app.page.widget.TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      return new SearchKeywordItemViewBinding((LinearLayout) rootView, hot, keyword);
    }
    // getResourceName turns the numeric id into its package:type/entry text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
