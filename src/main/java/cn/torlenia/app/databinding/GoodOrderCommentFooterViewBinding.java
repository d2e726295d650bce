/*
 * Gives typed access to the good_order_comment_footer_view layout: a LinearLayout root holding a
 * merchant name TextView and two pairs made of a BaseRatingBar and a TextView. inflate builds the
 * tree and delegates to bind. bind looks up five children in order, stops at the first one that is
 * absent and throws, naming it. Only when all five are found does it call the private constructor.
 * The rating bars and their text views are separate views, so nothing here keeps a bar's value in
 * step with its text.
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
import cn.torlenia.ratingbar.BaseRatingBar;

public final class GoodOrderCommentFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final BaseRatingBar postageScore;

  @NonNull
  public final TextView postageScoreTv;

  @NonNull
  public final BaseRatingBar serviceScore;

  @NonNull
  public final TextView serviceScoreTv;

  /**
   * Only bind reaches this constructor, so all five children are non-null.
   */
  private GoodOrderCommentFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantName, @NonNull BaseRatingBar postageScore,
      @NonNull TextView postageScoreTv, @NonNull BaseRatingBar serviceScore,
      @NonNull TextView serviceScoreTv) {
    this.rootView = rootView;
    this.merchantName = merchantName;
    this.postageScore = postageScore;
    this.postageScoreTv = postageScoreTv;
    this.serviceScore = serviceScore;
    this.serviceScoreTv = serviceScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodOrderCommentFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderCommentFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the inflated LinearLayout root is what bind receives.
    View root = inflater.inflate(R.layout.good_order_comment_footer_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with a null parent and attachToParent true, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderCommentFooterViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is merchantName, postageScore, postageScoreTv, serviceScore, serviceScoreTv. For
    // example, if postageScore is present but postageScoreTv is missing, the error names
    // postageScoreTv, and neither service view is looked up.
    missingId: {
      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.postageScore;
      BaseRatingBar postageScore = ViewBindings.findChildViewById(rootView, id);
      if (postageScore == null) {
        break missingId;
      }

      id = R.id.postageScoreTv;
      TextView postageScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (postageScoreTv == null) {
        break missingId;
      }

      id = R.id.serviceScore;
      BaseRatingBar serviceScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceScore == null) {
        break missingId;
      }

      id = R.id.serviceScoreTv;
      TextView serviceScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceScoreTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // five lookups succeed.
      return new GoodOrderCommentFooterViewBinding((LinearLayout) rootView, merchantName,
          postageScore, postageScoreTv, serviceScore, serviceScoreTv);
    }
    // id holds the lookup that failed, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
