/*
 * Gives typed access to the home page layout: its LinearLayout root and ten required children.
 * Both inflate overloads inflate the layout and then pass the tree to bind, and callers holding an
 * already inflated tree can call bind directly. bind resolves every child by id before the
 * constructor runs, so a binding is either complete or never created. An absent child raises an
 * exception instead of leaving a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.magicindicator.MagicIndicator;
import cn.torlenia.app.page.widget.marqueeView.MarqueeView;

import com.google.android.material.appbar.AppBarLayout;

public final class HomePageFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ImageView service;

  @NonNull
  public final ImageView service1;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView sweep;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private HomePageFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View line, @NonNull MagicIndicator magicIndicator, @NonNull MarqueeView marqueeView,
      @NonNull LinearLayout searchView, @NonNull ImageView service, @NonNull ImageView service1,
      @NonNull View statusBar, @NonNull ImageView sweep, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.marqueeView = marqueeView;
    this.searchView = searchView;
    this.service = service;
    this.service1 = service1;
    this.statusBar = statusBar;
    this.sweep = sweep;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // that suit parent, while the lines below decide whether to attach it.
    View root = inflater.inflate(R.layout.home_page_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id is assigned just before each lookup, so after a break it still holds the id that failed.
    // If both line and sweep are absent, the checks stop at line, and only line is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns a generic type, so if the view with this id is some other class,
      // the assignment throws ClassCastException rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.service;
      ImageView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service1;
      ImageView service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sweep;
      ImageView sweep = ViewBindings.findChildViewById(rootView, id);
      if (sweep == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new HomePageFragmentBinding((LinearLayout) rootView, appBarLayout, line, magicIndicator,
          marqueeView, searchView, service, service1, statusBar, sweep, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, such
    // as cn.torlenia.app:id/sweep, so the message names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
