/*
 * Binds a header layout whose RelativeLayout root holds an arc view and a banner pager. Inflation
 * always ends in bind, which looks up the arc view first and then the banner. bind throws on the
 * first one missing.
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
import cn.torlenia.app.page.widget.PerfectArcView;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the root and two children, all final and set once by the private constructor.
 */
public final class GroupBuyHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PerfectArcView arcView;

  @NonNull
  public final BannerViewPager bannerView;

  private GroupBuyHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PerfectArcView arcView, @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the header root. The manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_buy_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arcView;
      PerfectArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new GroupBuyHeaderViewBinding((RelativeLayout) rootView, arcView, bannerView);
    }
    // Example: if arcView is found but bannerView is not, id holds R.id.bannerView, and its full
    // resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
