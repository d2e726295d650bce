/*
 * Gives typed access to the integral mall header layout: a RelativeLayout root containing a
 * BannerViewPager, a RecyclerView, a TableLayout and four text views. The inflate overloads build
 * the view tree and hand it to bind. bind resolves all seven children in declaration order and
 * creates the binding only when every one exists. The first child not found ends the checks and is
 * named in the thrown exception.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

import com.zhpan.bannerview.BannerViewPager;

public final class IntegralMallHeaderViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView clockIn;

  @NonNull
  public final TextView integral;

  @NonNull
  public final RecyclerView integralFilterRv;

  @NonNull
  public final TextView integralRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final TableLayout titleView;

  /**
   * Private, so only bind, after finding every child, can create an instance.
   */
  private IntegralMallHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView clockIn, @NonNull TextView integral,
      @NonNull RecyclerView integralFilterRv, @NonNull TextView integralRecord,
      @NonNull TextView title, @NonNull TableLayout titleView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clockIn = clockIn;
    this.integral = integral;
    this.integralFilterRv = integralFilterRv;
    this.integralRecord = integralRecord;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralMallHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralMallHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.integral_mall_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralMallHeaderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If bannerView is absent, the checks stop here and id still equals R.id.bannerView, so the
      // message names bannerView even when later children are also missing.
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clockIn;
      TextView clockIn = ViewBindings.findChildViewById(rootView, id);
      if (clockIn == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integralFilterRv;
      RecyclerView integralFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (integralFilterRv == null) {
        break missingId;
      }

      id = R.id.integralRecord;
      TextView integralRecord = ViewBindings.findChildViewById(rootView, id);
      if (integralRecord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The lookup result is generic, so if the view with this id is not a TableLayout, the
      // assignment throws ClassCastException instead of reaching the null check.
      TableLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new IntegralMallHeaderViewBinding((RelativeLayout) rootView, bannerView, clockIn,
          integral, integralFilterRv, integralRecord, title, titleView);
    }
    // Only reached through a break; the resource name of the failing id, such as
    // cn.torlenia.app:id/title, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
