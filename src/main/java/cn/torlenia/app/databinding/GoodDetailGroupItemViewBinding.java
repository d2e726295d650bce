/*
 * Binds the good_detail_group_item_view layout: a LinearLayout root with a RoundedImageView and
 * four TextViews. inflate creates the tree, attaches it on request, and passes the root to bind.
 * bind checks the five children in a fixed order and constructs the binding only when all of them
 * exist; otherwise it throws, naming the first missing id.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class GoodDetailGroupItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final TextView isJoin;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView surplusTime;

  /**
   * The constructor is private, so bind is the only way to create an instance, which keeps every
   * field non-null.
   */
  private GoodDetailGroupItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView groupNumber, @NonNull TextView isJoin,
      @NonNull TextView nickname, @NonNull TextView surplusTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.groupNumber = groupNumber;
    this.isJoin = isJoin;
    this.nickname = nickname;
    this.surplusTime = surplusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the root. Adding is left to the check below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.good_detail_group_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailGroupItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.isJoin;
      TextView isJoin = ViewBindings.findChildViewById(rootView, id);
      if (isJoin == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // This id is checked last, so it is reported only when avatar, groupNumber, isJoin and
      // nickname were all found.
      id = R.id.surplusTime;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      return new GoodDetailGroupItemViewBinding((LinearLayout) rootView, avatar, groupNumber,
          isJoin, nickname, surplusTime);
    }
    // getResourceName maps the remembered id to a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
