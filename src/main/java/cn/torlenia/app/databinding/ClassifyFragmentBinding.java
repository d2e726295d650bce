/*
 * Binds the classify_fragment layout, a LinearLayout holding a statusBar view, a search row, a
 * MarqueeView and two RecyclerViews named parentClassifyRv and childClassifyRv. Inflating through
 * either overload, or calling bind on an existing root, resolves all five children in one pass.
 * The fields are final, so a binding stays tied to the view tree it was built from.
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
import cn.torlenia.app.page.widget.marqueeView.MarqueeView;

public final class ClassifyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childClassifyRv;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView parentClassifyRv;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Typed as plain View because bind needs only its id, not a subclass.
   */
  @NonNull
  public final View statusBar;

  private ClassifyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childClassifyRv, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView parentClassifyRv, @NonNull LinearLayout searchView,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.childClassifyRv = childClassifyRv;
    this.marqueeView = marqueeView;
    this.parentClassifyRv = parentClassifyRv;
    this.searchView = searchView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflation only uses parent for layout params. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.classify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search. On a break it names the first view not found, searching
    // in the order childClassifyRv, marqueeView, parentClassifyRv, searchView, statusBar.
    missingId: {
      id = R.id.childClassifyRv;
      RecyclerView childClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (childClassifyRv == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.parentClassifyRv;
      RecyclerView parentClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (parentClassifyRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ClassifyFragmentBinding((LinearLayout) rootView, childClassifyRv, marqueeView,
          parentClassifyRv, searchView, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
