/*
 * Binds the good_comment_header_view layout, whose FlowLayout root holds four TextView children.
 * inflate builds the view tree, attaches it to a parent on request, and passes the root to bind.
 * bind looks up the children by id and only then runs the private constructor, so a binding exists
 * only when all four were found. Callers then reach the views through getRoot and the public final
 * fields without further lookups.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.flowlayout.FlowLayout;

public final class GoodCommentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView badComment;

  @NonNull
  public final TextView goodComment;

  @NonNull
  public final TextView haveImage;

  private GoodCommentHeaderViewBinding(@NonNull FlowLayout rootView, @NonNull TextView all,
      @NonNull TextView badComment, @NonNull TextView goodComment, @NonNull TextView haveImage) {
    this.rootView = rootView;
    this.all = all;
    this.badComment = badComment;
    this.goodComment = goodComment;
    this.haveImage = haveImage;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout parameters.
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.good_comment_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodCommentHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.badComment;
      TextView badComment = ViewBindings.findChildViewById(rootView, id);
      if (badComment == null) {
        break missingId;
      }

      id = R.id.goodComment;
      TextView goodComment = ViewBindings.findChildViewById(rootView, id);
      if (goodComment == null) {
        break missingId;
      }

      id = R.id.haveImage;
      TextView haveImage = ViewBindings.findChildViewById(rootView, id);
      if (haveImage == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeed. The cast throws ClassCastException if
      // the layout root is not a FlowLayout.
      return new GoodCommentHeaderViewBinding((FlowLayout) rootView, all, badComment, goodComment,
          haveImage);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if all
    // is found but badComment is not, the message names badComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
