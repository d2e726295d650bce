/*
 * Binds the good_comment_item_view layout, whose LinearLayout root holds eleven child views of
 * mixed types: two RoundedImageViews, six TextViews, a RecyclerView, an ImageView and a
 * BaseRatingBar. inflate builds the tree, attaches it to the parent if asked, and passes the root
 * to bind. bind resolves every child by id before the private constructor runs. Callers reach the
 * views through the public final fields, and the binding holds view references only.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.ratingbar.BaseRatingBar;

public final class GoodCommentItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is assigned once in the constructor from a lookup in bind that succeeded, so
   * none is null after construction.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView skuName;

  private GoodCommentItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView content, @NonNull RoundedImageView image,
      @NonNull RecyclerView imageRv, @NonNull ImageView levelIcon, @NonNull TextView levelText,
      @NonNull TextView nickname, @NonNull TextView publishDate, @NonNull BaseRatingBar rating,
      @NonNull TextView reply, @NonNull TextView skuName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.image = image;
    this.imageRv = imageRv;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.nickname = nickname;
    this.publishDate = publishDate;
    this.rating = rating;
    this.reply = reply;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.good_comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodCommentItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatar;
      // Each lookup takes its type from the variable it is assigned to. A child of a different
      // view class therefore fails with ClassCastException rather than with the missing-view
      // error.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.rating;
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups return non-null. The root cast throws
      // if the layout root is not a LinearLayout.
      return new GoodCommentItemViewBinding((LinearLayout) rootView, avatar, content, image, imageRv,
          levelIcon, levelText, nickname, publishDate, rating, reply, skuName);
    }
    // id holds the first lookup that failed. For example, if avatar and content were found but
    // image was not, it holds R.id.image, and the message carries that id's full resource name as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
