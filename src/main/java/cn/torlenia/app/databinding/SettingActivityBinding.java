package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

/**
 * A view binding class for the layout file setting_activity.xml.
 *
 */
@SuppressWarnings("ConstantConditions")
public final class SettingActivityBinding implements ViewBinding {
  /**
   * Binds the views of setting_activity.xml, whose root must be a ScrollView; bind() checks every
   * child id before building, so a binding never holds a null view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The LinearLayout for the view with id {@code aboutUs}.
   */
  @NonNull
  public final LinearLayout aboutUs;

  /**
   * The LinearLayout for the view with id {@code accountSafe}.
   */
  @NonNull
  public final LinearLayout accountSafe;

  /**
   * The LinearLayout for the view with id {@code appUpdate}.
   */
  @NonNull
  public final LinearLayout appUpdate;

  /**
   * The TextView for the view with id {@code cacheSize}.
   */
  @NonNull
  public final TextView cacheSize;

  /**
   * The LinearLayout for the view with id {@code clearCache}.
   */
  @NonNull
  public final LinearLayout clearCache;

  /**
   * The LinearLayout for the view with id {@code deliveryAddress}.
   */
  @NonNull
  public final LinearLayout deliveryAddress;

  /**
   * The TextView for the view with id {@code fontSize}.
   */
  @NonNull
  public final TextView fontSize;

  /**
   * The LinearLayout for the view with id {@code fontSizeView}.
   */
  @NonNull
  public final LinearLayout fontSizeView;

  /**
   * The View for the view with id {@code isNew}.
   */
  @NonNull
  public final View isNew;

  /**
   * The TextView for the view with id {@code logout}.
   */
  @NonNull
  public final TextView logout;

  /**
   * The LinearLayout for the view with id {@code personalSupport}.
   */
  @NonNull
  public final LinearLayout personalSupport;

  /**
   * The LinearLayout for the view with id {@code userinfo}.
   */
  @NonNull
  public final LinearLayout userinfo;

  /**
   * The TextView for the view with id {@code version}.
   */
  @NonNull
  public final TextView version;

  /**
   * Only bind() calls this, after each view has been found, so every argument is non-null by then.
   */
  private SettingActivityBinding(@NonNull ScrollView rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout accountSafe, @NonNull LinearLayout appUpdate,
      @NonNull TextView cacheSize, @NonNull LinearLayout clearCache,
      @NonNull LinearLayout deliveryAddress, @NonNull TextView fontSize,
      @NonNull LinearLayout fontSizeView, @NonNull View isNew, @NonNull TextView logout,
      @NonNull LinearLayout personalSupport, @NonNull LinearLayout userinfo,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSafe = accountSafe;
    this.appUpdate = appUpdate;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.deliveryAddress = deliveryAddress;
    this.fontSize = fontSize;
    this.fontSizeView = fontSizeView;
    this.isNew = isNew;
    this.logout = logout;
    this.personalSupport = personalSupport;
    this.userinfo = userinfo;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attach set to false and added by hand afterwards, so the
   * returned root is the inflated layout itself and never the parent. A null parent with
   * attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in declaration order and fails on the first one missing, so the
   * error names one id even when several are absent. The root is cast to ScrollView, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id holds the view that was not found
    // and the message below can name it.
    missingId: {
      id = R.id.aboutUs;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.accountSafe;
      LinearLayout accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.appUpdate;
      LinearLayout appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      LinearLayout deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.fontSize;
      TextView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.fontSizeView;
      LinearLayout fontSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeView == null) {
        break missingId;
      }

      // isNew is kept as a plain View, so any view type with this id is accepted.
      id = R.id.isNew;
      View isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.personalSupport;
      LinearLayout personalSupport = ViewBindings.findChildViewById(rootView, id);
      if (personalSupport == null) {
        break missingId;
      }

      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a missing child is reported before a
      // wrong root type would be.
      return new SettingActivityBinding((ScrollView) rootView, aboutUs, accountSafe, appUpdate,
          cacheSize, clearCache, deliveryAddress, fontSize, fontSizeView, isNew, logout,
          personalSupport, userinfo, version);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
