/*
 * Binds merchant_activity, a LinearLayout root, to 18 typed child views covering the app bar,
 * merchant header, indicator, menu pager, sort view and bottom navigation bar. inflate builds the
 * view tree and passes it to bind. bind resolves each child by id in field-declaration order and
 * constructs the binding only after all 18 are found. The first missing view stops the lookup and
 * raises a NullPointerException naming that id, so removing or renaming any of these ids in the
 * layout fails at bind time.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.SortView;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.magicindicator.MagicIndicator;
import cn.torlenia.app.page.widget.navigationBottom.MerchantBottomNavigationBar;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

import com.google.android.material.appbar.AppBarLayout;

public final class MerchantActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  /**
   * TextView here is the app's cn.torlenia.app.page.widget.TextView, as for isCare and
   * merchantName, not android.widget.TextView.
   */
  @NonNull
  public final TextView careCount;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headerImage;

  /**
   * Typed only as View, as are statusBar and toolbarBack, so the lookup accepts any view class
   * under that id.
   */
  @NonNull
  public final View headerMask;

  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final TextView isCare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 menuViewPager;

  @NonNull
  public final RoundedImageView merchantAvatar;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final LinearLayout merchantView;

  @NonNull
  public final MerchantBottomNavigationBar navigationBar;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final SortView sortView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View toolbarBack;

  /**
   * Private, so instances come only from bind. Several arguments share a type: back and
   * headerImage; careCount, isCare and merchantName; headerMask, statusBar and toolbarBack.
   * Swapping two of them would still compile and bind the wrong views.
   */
  private MerchantActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull TextView careCount,
      @NonNull FrameLayout frameLayout, @NonNull ImageView headerImage, @NonNull View headerMask,
      @NonNull FrameLayout indicatorView, @NonNull TextView isCare, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 menuViewPager, @NonNull RoundedImageView merchantAvatar,
      @NonNull TextView merchantName, @NonNull LinearLayout merchantView,
      @NonNull MerchantBottomNavigationBar navigationBar, @NonNull LinearLayout searchView,
      @NonNull SortView sortView, @NonNull View statusBar, @NonNull View toolbarBack) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.careCount = careCount;
    this.frameLayout = frameLayout;
    this.headerImage = headerImage;
    this.headerMask = headerMask;
    this.indicatorView = indicatorView;
    this.isCare = isCare;
    this.magicIndicator = magicIndicator;
    this.menuViewPager = menuViewPager;
    this.merchantAvatar = merchantAvatar;
    this.merchantName = merchantName;
    this.merchantView = merchantView;
    this.navigationBar = navigationBar;
    this.searchView = searchView;
    this.sortView = sortView;
    this.statusBar = statusBar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers get its methods without a cast.
    return rootView;
  }

  @NonNull
  public static MerchantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and adding happens below only when asked.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the first missing view out of the block.
    // For example, if only toolbarBack is absent, all 17 earlier lookups succeed and the message
    // names toolbarBack.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.careCount;
      TextView careCount = ViewBindings.findChildViewById(rootView, id);
      if (careCount == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerMask;
      View headerMask = ViewBindings.findChildViewById(rootView, id);
      if (headerMask == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      FrameLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.isCare;
      TextView isCare = ViewBindings.findChildViewById(rootView, id);
      if (isCare == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // A view of a different class under this id fails with ClassCastException at this assignment
      // rather than taking the null path. The same applies to the other app widgets such as
      // SortView and MerchantBottomNavigationBar.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.menuViewPager;
      ViewPager2 menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      id = R.id.merchantAvatar;
      RoundedImageView merchantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (merchantAvatar == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantView;
      LinearLayout merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      MerchantBottomNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortView;
      SortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Runs only after all 18 lookups succeeded, and the cast assumes the layout root is a
      // LinearLayout.
      return new MerchantActivityBinding((LinearLayout) rootView, appBarLayout, back, careCount,
          frameLayout, headerImage, headerMask, indicatorView, isCare, magicIndicator,
          menuViewPager, merchantAvatar, merchantName, merchantView, navigationBar, searchView,
          sortView, statusBar, toolbarBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
