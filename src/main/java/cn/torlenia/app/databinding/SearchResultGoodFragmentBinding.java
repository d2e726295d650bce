/*
 * Gives typed access to the search result good fragment layout: a RecyclerView named goodRv and a
 * SortView. Both inflate overloads end in bind, which requires both children and a LinearLayout
 * root before building the holder.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.SortView;

public final class SearchResultGoodFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final SortView sortView;

  private SearchResultGoodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodRv, @NonNull SortView sortView) {
    this.rootView = rootView;
    this.goodRv = goodRv;
    this.sortView = sortView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultGoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultGoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, this inflates fine but the next line throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_result_good_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultGoodFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.goodRv;
      // goodRv is resolved first, so a layout lacking both children reports goodRv.
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.sortView;
      SortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      // rootView is cast here, so bind on a view whose root is not a LinearLayout fails even when
      // both children exist.
      return new SearchResultGoodFragmentBinding((LinearLayout) rootView, goodRv, sortView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, not as a null field; callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
