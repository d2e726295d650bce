/*
 * Binds main_page_header_view, a LinearLayout root holding a BannerViewPager and a ViewPager2, to
 * typed fields. inflate builds the tree and passes it to bind, which resolves both children by id
 * and returns the binding only when both are present. Otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;

import com.zhpan.bannerview.BannerViewPager;

public final class MainPageHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ViewPager2 menuViewPager;

  private MainPageHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ViewPager2 menuViewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.menuViewPager = menuViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.main_page_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view; if
    // both views are absent, the message names bannerView.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.menuViewPager;
      ViewPager2 menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainPageHeaderViewBinding((LinearLayout) rootView, bannerView, menuViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
