/*
 * Binds the business_license_activity layout, a LinearLayout root holding an ImageView, a
 * TextView, a PhotoView from com.luck.picture.lib and a RelativeLayout, to typed fields. Both
 * inflate overloads end in bind, which resolves the four children by ID or throws a
 * NullPointerException naming the first one absent.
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

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

import com.luck.picture.lib.photoview.PhotoView;

public final class BusinessLicenseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView change;

  @NonNull
  public final PhotoView photoView;

  /**
   * Bound from the resource ID toolbar_content, and the field name is its camelCase form, so
   * layouts must be searched for toolbar_content, not toolbarContent.
   */
  @NonNull
  public final RelativeLayout toolbarContent;

  private BusinessLicenseActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView change, @NonNull PhotoView photoView,
      @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.back = back;
    this.change = change;
    this.photoView = photoView;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the returned view is
    // always the layout root; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.business_license_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLicenseActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, change, photoView, toolbar_content, and the first one returning null is
    // the one named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BusinessLicenseActivityBinding((LinearLayout) rootView, back, change, photoView,
          toolbarContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
