/*
 * Gives typed access to the search result screen: a back image, the keyword text, a
 * MagicIndicator, a RelativeLayout search area and a ViewPager2. inflate builds the tree from its
 * layout and bind resolves the five children in declaration order, returning a holder only when
 * each one is found; otherwise it throws naming the first missing id.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.magicindicator.MagicIndicator;

public final class SearchResultActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView keyword;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final ViewPager2 viewPager;

  private SearchResultActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull cn.torlenia.app.page.widget.TextView keyword, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout searchView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.searchView = searchView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater uses parent only to
    // build layout params; the separate addView below does the actual attach.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each child is looked up beneath rootView; a view with the same id outside this tree is
      // never matched.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.keyword;
      cn.torlenia.app.page.widget.TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The found view must be a MagicIndicator or a subclass; the assignment from the generic
      // lookup casts, so a different view type under this id throws ClassCastException.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchView;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; each break skips this and falls through to
      // the exception below.
      return new SearchResultActivityBinding((LinearLayout) rootView, back, keyword, magicIndicator,
          searchView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
