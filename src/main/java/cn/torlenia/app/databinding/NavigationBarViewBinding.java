/*
 * Binds the navigation_bar_view layout: a LinearLayout root plus six views, found by snake_case
 * ids and stored in camelCase fields, such as back_icon in backIcon. inflate builds the layout and
 * passes its root to bind. bind checks the ids from back_icon through toolbar_content and either
 * returns a full binding or throws for the first id it cannot find.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class NavigationBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuIcon;

  /**
   * menu_text is held as a CheckBox rather than a text view, so the layout must declare a
   * CheckBox, or a subclass, under that id.
   */
  @NonNull
  public final CheckBox menuText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarContent;

  private NavigationBarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull View line, @NonNull ImageView menuIcon, @NonNull CheckBox menuText,
      @NonNull TextView titleText, @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.line = line;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.titleText = titleText;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the bar's own root for bind, while a given parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.navigation_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      CheckBox menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a different
      // root class fails here with ClassCastException.
      return new NavigationBarViewBinding((LinearLayout) rootView, backIcon, line, menuIcon,
          menuText, titleText, toolbarContent);
    }
    // id still holds the last id tried, for example R.id.menu_icon if back_icon and line were
    // found. The message then ends in id/menu_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
