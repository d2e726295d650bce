/*
 * Binds the bottom_navigation_bar layout to typed fields: five BottomNavigationBarItem views, two
 * TextViews, two RelativeLayout containers and two plain Views. inflate creates the tree, and bind
 * resolves all eleven children by ID in declaration order before the private constructor stores
 * them with the LinearLayout root. bind fails fast: the first ID not found ends the lookup and is
 * reported by resource name in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.navigationBottom.BottomNavigationBarItem;

public final class BottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarItem classify;

  @NonNull
  public final BottomNavigationBarItem homePage;

  @NonNull
  public final BottomNavigationBarItem message;

  /**
   * This is android.widget.TextView, not the app's own TextView widget used by the other bindings
   * here, so only the framework TextView API applies to both count fields.
   */
  @NonNull
  public final TextView messageCount;

  @NonNull
  public final RelativeLayout messageView;

  @NonNull
  public final BottomNavigationBarItem my;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * shoppingCarPoint is typed the same way.
   */
  @NonNull
  public final View point;

  @NonNull
  public final BottomNavigationBarItem shoppingCar;

  @NonNull
  public final TextView shoppingCarCount;

  @NonNull
  public final View shoppingCarPoint;

  @NonNull
  public final RelativeLayout shoppingCarView;

  /**
   * Arguments are positional and several share a type, so swapping two BottomNavigationBarItem or
   * TextView arguments would still compile and silently mislabel fields. Keep this order matched
   * to the call in bind.
   */
  private BottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarItem classify, @NonNull BottomNavigationBarItem homePage,
      @NonNull BottomNavigationBarItem message, @NonNull TextView messageCount,
      @NonNull RelativeLayout messageView, @NonNull BottomNavigationBarItem my, @NonNull View point,
      @NonNull BottomNavigationBarItem shoppingCar, @NonNull TextView shoppingCarCount,
      @NonNull View shoppingCarPoint, @NonNull RelativeLayout shoppingCarView) {
    this.rootView = rootView;
    this.classify = classify;
    this.homePage = homePage;
    this.message = message;
    this.messageCount = messageCount;
    this.messageView = messageView;
    this.my = my;
    this.point = point;
    this.shoppingCar = shoppingCar;
    this.shoppingCarCount = shoppingCarCount;
    this.shoppingCarPoint = shoppingCarPoint;
    this.shoppingCarView = shoppingCarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root. addView
    // then attaches it only on request, and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path after the block can name exactly which view was
    // missing.
    int id;
    // Lookups stop at the first null. For example, if message and my are both absent, only message
    // is reported, because it is checked earlier.
    missingId: {
      id = R.id.classify;
      BottomNavigationBarItem classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.homePage;
      BottomNavigationBarItem homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.message;
      BottomNavigationBarItem message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.messageView;
      RelativeLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.my;
      BottomNavigationBarItem my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.shoppingCar;
      BottomNavigationBarItem shoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCar == null) {
        break missingId;
      }

      id = R.id.shoppingCarCount;
      TextView shoppingCarCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarCount == null) {
        break missingId;
      }

      id = R.id.shoppingCarPoint;
      View shoppingCarPoint = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarPoint == null) {
        break missingId;
      }

      id = R.id.shoppingCarView;
      RelativeLayout shoppingCarView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // when every child was found.
      return new BottomNavigationBarBinding((LinearLayout) rootView, classify, homePage, message,
          messageCount, messageView, my, point, shoppingCar, shoppingCarCount, shoppingCarPoint,
          shoppingCarView);
    }
    // Converts the failing numeric ID into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
