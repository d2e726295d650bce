/*
 * Binds the userinfo_activity layout, whose root is a ScrollView. inflate produces the view tree
 * and passes it to bind, which resolves ten child views: a rounded avatar image, four linear
 * layouts and five text views. Each lookup is done by ID within this root and must succeed in turn
 * before the next one runs. The private constructor then stores every result in a final field.
 * Callers read or fill the views through those fields and attach the tree through getRoot.
 */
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
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class UserinfoActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout avatarView;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final LinearLayout levelView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final LinearLayout merchantNameView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameView;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView verifyArea;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so
   * each field is assigned once and never holds null.
   */
  private UserinfoActivityBinding(@NonNull ScrollView rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout avatarView, @NonNull TextView levelName,
      @NonNull LinearLayout levelView, @NonNull TextView merchantName,
      @NonNull LinearLayout merchantNameView, @NonNull TextView nickname,
      @NonNull LinearLayout nicknameView, @NonNull TextView telephone,
      @NonNull TextView verifyArea) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarView = avatarView;
    this.levelName = levelName;
    this.levelView = levelView;
    this.merchantName = merchantName;
    this.merchantNameView = merchantNameView;
    this.nickname = nickname;
    this.nicknameView = nicknameView;
    this.telephone = telephone;
    this.verifyArea = verifyArea;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true,
    // addView attaches the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.userinfo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups follow the order of the fields. Suppose avatarView is missing: avatar is
    // found, the break fires with id equal to R.id.avatarView, and the eight remaining lookups
    // never run. The exception then names avatarView alone.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Each lookup searches beneath rootView rather than the whole window, so an ID reused in
      // another layout cannot be picked up here.
      id = R.id.avatarView;
      LinearLayout avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.levelView;
      LinearLayout levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameView;
      LinearLayout merchantNameView = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nicknameView;
      LinearLayout nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.verifyArea;
      TextView verifyArea = ViewBindings.findChildViewById(rootView, id);
      if (verifyArea == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root throws
      // ClassCastException.
      return new UserinfoActivityBinding((ScrollView) rootView, avatar, avatarView, levelName,
          levelView, merchantName, merchantNameView, nickname, nicknameView, telephone, verifyArea);
    }
    // This is reached only through a break, so id names the failing view rather than the last one
    // in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
