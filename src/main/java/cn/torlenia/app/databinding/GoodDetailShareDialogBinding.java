/*
 * Gives typed access to the views of the good_detail_share_dialog layout. Both inflate overloads
 * build the view tree and pass its root to bind, and bind is the only code that calls the private
 * constructor. bind looks up fifteen child views by id and checks each for null before the
 * constructor stores them. A layout that lacks any listed id therefore fails when the binding is
 * created, not later when a field is read. Every field and getRoot refer to the live views inside
 * that tree.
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

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class GoodDetailShareDialogBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, after the cast to LinearLayout. getRoot returns
   * it, and it is not one of the children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView buyDesc;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout onlineFriend;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout wechatCircle;

  @NonNull
  public final LinearLayout wechatFriend;

  /**
   * Private, so every instance comes from bind. That means each argument has already passed a null
   * check.
   */
  private GoodDetailShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView buyDesc, @NonNull ImageView close,
      @NonNull LinearLayout content, @NonNull RoundedImageView goodImage,
      @NonNull TextView goodName, @NonNull TextView nickname, @NonNull LinearLayout onlineFriend,
      @NonNull LinearLayout parentView, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull ImageView qrcode, @NonNull TextView unit, @NonNull LinearLayout wechatCircle,
      @NonNull LinearLayout wechatFriend) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buyDesc = buyDesc;
    this.close = close;
    this.content = content;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.nickname = nickname;
    this.onlineFriend = onlineFriend;
    this.parentView = parentView;
    this.price = price;
    this.priceTitle = priceTitle;
    this.qrcode = qrcode;
    this.unit = unit;
    this.wechatCircle = wechatCircle;
    this.wechatFriend = wechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. Because the inflater has no parent, it creates no
    // parent layout params from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The returned View is then the layout root rather
    // than the parent, which bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.good_detail_share_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailShareDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this labeled block skips the return and reaches the error path, and id still holds
    // the lookup that failed. For example, if avatar, buyDesc and close are found but content is
    // not, id is R.id.content when the break happens. The later views are never looked up.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buyDesc;
      TextView buyDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyDesc == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goodImage;
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.onlineFriend;
      LinearLayout onlineFriend = ViewBindings.findChildViewById(rootView, id);
      if (onlineFriend == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wechatCircle;
      LinearLayout wechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircle == null) {
        break missingId;
      }

      id = R.id.wechatFriend;
      LinearLayout wechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriend == null) {
        break missingId;
      }

      // The lookups only check the children. If the root is not a LinearLayout, this cast throws
      // ClassCastException even after all fifteen lookups succeed.
      return new GoodDetailShareDialogBinding((LinearLayout) rootView, avatar, buyDesc, close,
          content, goodImage, goodName, nickname, onlineFriend, parentView, price, priceTitle,
          qrcode, unit, wechatCircle, wechatFriend);
    }
    // Turns the failed id into its full resource name, in package:type/entry form, so the
    // exception names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
