/*
 * Gives typed access to the seckill good header: a PerfectArcView, a BannerViewPager inside a
 * RelativeLayout banner area, a RecyclerView named seckillTimeRv, and a LinearLayout time row with
 * hour, minute and second texts plus a plain View named timeLine. inflate creates the tree and
 * bind checks all nine children in a fixed order, constructing the holder only when every lookup
 * succeeds. Fields are final and public, so callers read and configure the child views directly
 * but cannot swap them.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.PerfectArcView;

import com.zhpan.bannerview.BannerViewPager;

public final class SeckillGoodHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PerfectArcView arcView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RelativeLayout bannerView;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView hour;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView minute;

  @NonNull
  public final RecyclerView seckillTimeRv;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView second;

  /**
   * Declared as plain View, so bind accepts any view type under R.id.timeLine with no cast
   * failure.
   */
  @NonNull
  public final View timeLine;

  @NonNull
  public final LinearLayout timeView;

  private SeckillGoodHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull PerfectArcView arcView, @NonNull BannerViewPager banner,
      @NonNull RelativeLayout bannerView, @NonNull cn.torlenia.app.page.widget.TextView hour,
      @NonNull cn.torlenia.app.page.widget.TextView minute, @NonNull RecyclerView seckillTimeRv,
      @NonNull cn.torlenia.app.page.widget.TextView second, @NonNull View timeLine,
      @NonNull LinearLayout timeView) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.banner = banner;
    this.bannerView = bannerView;
    this.hour = hour;
    this.minute = minute;
    this.seckillTimeRv = seckillTimeRv;
    this.second = second;
    this.timeLine = timeLine;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillGoodHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillGoodHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is only dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.seckill_good_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillGoodHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: arcView, banner, bannerView, hour,
      // minute, seckillTimeRv, second, timeLine, timeView.
      id = R.id.arcView;
      PerfectArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.banner;
      // BannerViewPager is held as a raw type, so this binding fixes no item type for the banner.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerView;
      RelativeLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.hour;
      cn.torlenia.app.page.widget.TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      cn.torlenia.app.page.widget.TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      // A failure at this step means arcView through minute were all found; id now points at
      // seckillTimeRv.
      id = R.id.seckillTimeRv;
      RecyclerView seckillTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (seckillTimeRv == null) {
        break missingId;
      }

      id = R.id.second;
      cn.torlenia.app.page.widget.TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timeLine;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several arguments share
      // the TextView type, so swapping hour, minute or second would still compile but bind the
      // wrong views.
      return new SeckillGoodHeaderViewBinding((LinearLayout) rootView, arcView, banner, bannerView,
          hour, minute, seckillTimeRv, second, timeLine, timeView);
    }
    // Example: a layout missing only timeView passes eight checks, leaves id at R.id.timeView, and
    // throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
