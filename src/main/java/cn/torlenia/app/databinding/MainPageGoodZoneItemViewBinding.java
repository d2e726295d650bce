/*
 * Binds the main_page_good_zone_item_view layout, a RelativeLayout root holding one
 * RoundedImageView with id image, to typed fields. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves the image and throws a NullPointerException naming the id if it
 * is absent. Otherwise it returns a binding whose itemView field is the root itself.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class MainPageGoodZoneItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout itemView;

  private MainPageGoodZoneItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.image = image;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageGoodZoneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container produces layout params for the root, and the view stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageGoodZoneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached. The add below happens only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_page_good_zone_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageGoodZoneItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed here, because itemView and rootView are the same RelativeLayout
      // object.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new MainPageGoodZoneItemViewBinding((RelativeLayout) rootView, image, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
