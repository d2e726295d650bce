/*
 * Wraps one inflated item layout that holds a BaseRatingBar, an EditText, a RecyclerView, a
 * RoundedImageView and four labels, resolving each child once so callers reach them through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which searches eight ids
 * in a fixed order. It either builds the holder or throws, naming the first id it could not find.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class GoodOrderCommentSkuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentImageRv;

  @NonNull
  public final EditText content;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView inputLength;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView skuName;

  private GoodOrderCommentSkuItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentImageRv, @NonNull EditText content,
      @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull TextView inputLength, @NonNull BaseRatingBar ratingBar,
      @NonNull TextView scoreText, @NonNull TextView skuName) {
    this.rootView = rootView;
    this.commentImageRv = commentImageRv;
    this.content = content;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.inputLength = inputLength;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodOrderCommentSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderCommentSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately with addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.good_order_comment_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderCommentSkuItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the failing id; the return inside the block is the only way out without an
    // exception.
    missingId: {
      id = R.id.commentImageRv;
      RecyclerView commentImageRv = ViewBindings.findChildViewById(rootView, id);
      if (commentImageRv == null) {
        break missingId;
      }

      // Example: if this lookup returns null, commentImageRv was already found, id equals
      // R.id.content, and the message is the fixed prefix followed by content's resource name.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.inputLength;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException after every lookup has passed.
      return new GoodOrderCommentSkuItemViewBinding((LinearLayout) rootView, commentImageRv,
          content, goodImage, goodName, inputLength, ratingBar, scoreText, skuName);
    }
    // getResourceName gives the package-qualified name of the id, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
