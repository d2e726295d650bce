/*
 * Binds a screen layout with a RelativeLayout root, giving typed access to an arc view, a goods
 * RecyclerView, a status bar view and a toolbar frame. Inflating always ends in bind. bind looks
 * up those four children in order and throws on the first id that is absent, so a returned binding
 * always has all four.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.PerfectArcView;

/**
 * Holds the root and four children, and getRoot returns the root already typed as RelativeLayout.
 */
public final class GoodZoneActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PerfectArcView arcView;

  @NonNull
  public final RecyclerView goodRv;

  /**
   * Typed as plain View, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout toolbar;

  private GoodZoneActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull PerfectArcView arcView, @NonNull RecyclerView goodRv, @NonNull View statusBar,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.goodRv = goodRv;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodZoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is this layout's root, then adds it to
    // parent only on request. A null parent there throws.
    View root = inflater.inflate(R.layout.good_zone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodZoneActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arcView;
      PerfectArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is not looked up. It must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new GoodZoneActivityBinding((RelativeLayout) rootView, arcView, goodRv, statusBar,
          toolbar);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing toolbar is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
