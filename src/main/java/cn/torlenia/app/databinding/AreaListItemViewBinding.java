/*
 * Binds the area_list_item_view layout to a TextView and an ImageView under a LinearLayout root,
 * so callers can reach them without repeated findViewById calls. bind is the single place where
 * views are resolved, and both inflate overloads end there. A missing view stops it with a
 * NullPointerException naming that ID.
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
import cn.torlenia.app.page.widget.TextView;

public final class AreaListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final ImageView checkView;

  private AreaListItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull ImageView checkView) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters. Passing the parent
    // through the three-argument overload with attachToParent false gives it those parameters
    // while leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // areaName is looked up first, so when both views are absent the exception names areaName; id
    // always holds the ID that failed.
    missingId: {
      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AreaListItemViewBinding((LinearLayout) rootView, areaName, checkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
