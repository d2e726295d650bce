/*
 * Holds typed references to the eight required children of a LinearLayout search screen. These are
 * a keyword EditText, two TagFlowLayouts for hot searches and history, a CheckBox named search, a
 * back ImageView, and layouts and a title used by the clear-history and hot-search areas. The
 * inflate overloads build the screen and hand it to bind. bind resolves every id in order and
 * throws naming the first missing one. Callers then wire listeners and tag adapters through the
 * public fields.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.flowlayout.TagFlowLayout;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * clearHistory and clearView are separate layouts found under their own ids, so each can be
   * handled independently.
   */
  @NonNull
  public final LinearLayout clearHistory;

  @NonNull
  public final RelativeLayout clearView;

  @NonNull
  public final TagFlowLayout hotSearchTfl;

  @NonNull
  public final TextView hotSearchTitle;

  @NonNull
  public final EditText keyword;

  /**
   * The control named search is a CheckBox, not a button, so it carries a checked state that
   * callers can read.
   */
  @NonNull
  public final CheckBox search;

  @NonNull
  public final TagFlowLayout searchHistoryTfl;

  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout clearHistory, @NonNull RelativeLayout clearView,
      @NonNull TagFlowLayout hotSearchTfl, @NonNull TextView hotSearchTitle,
      @NonNull EditText keyword, @NonNull CheckBox search,
      @NonNull TagFlowLayout searchHistoryTfl) {
    this.rootView = rootView;
    this.back = back;
    this.clearHistory = clearHistory;
    this.clearView = clearView;
    this.hotSearchTfl = hotSearchTfl;
    this.hotSearchTitle = hotSearchTitle;
    this.keyword = keyword;
    this.search = search;
    this.searchHistoryTfl = searchHistoryTfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the screen root. The manual addView runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id pointing at the view that was
      // missing. When several are absent, the earliest here is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearHistory;
      LinearLayout clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.clearView;
      RelativeLayout clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.hotSearchTfl;
      // Both flow layouts share the TagFlowLayout type but have distinct ids, so each is checked
      // separately.
      TagFlowLayout hotSearchTfl = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTfl == null) {
        break missingId;
      }

      id = R.id.hotSearchTitle;
      TextView hotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search;
      // A view under this id that is not a CheckBox fails on assignment with ClassCastException
      // rather than with the missing-view error.
      CheckBox search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchHistoryTfl;
      TagFlowLayout searchHistoryTfl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTfl == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new SearchActivityBinding((LinearLayout) rootView, back, clearHistory, clearView,
          hotSearchTfl, hotSearchTitle, keyword, search, searchHistoryTfl);
    }
    // The resource name of the recorded id, such as the keyword entry when the keyword field is
    // absent, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
