/*
 * Binds the feedback detail screen: a scrolling root with text for type, store name, phone and
 * content, an image list, two LinearLayout containers, and reply text with a reply status. inflate
 * builds the tree and passes it to bind. bind resolves nine children in a fixed order and throws a
 * NullPointerException naming the first id it cannot resolve. Each field is final and set once in
 * the private constructor.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class FeedbackDetailActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView commentImageRv;

  /**
   * Unlike FeedbackActivityBinding, content, phone and storeName here are display TextViews rather
   * than EditTexts, so input-specific methods are not available through them.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contextV;

  @NonNull
  public final TextView feedType;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyStatus;

  @NonNull
  public final LinearLayout replyView;

  @NonNull
  public final TextView storeName;

  private FeedbackDetailActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView commentImageRv, @NonNull TextView content,
      @NonNull LinearLayout contextV, @NonNull TextView feedType, @NonNull TextView phone,
      @NonNull TextView reply, @NonNull TextView replyStatus, @NonNull LinearLayout replyView,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.commentImageRv = commentImageRv;
    this.content = content;
    this.contextV = contextV;
    this.feedType = feedType;
    this.phone = phone;
    this.reply = reply;
    this.replyStatus = replyStatus;
    this.replyView = replyView;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. Attaching is done afterwards and, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view. Lookups run from commentImageRv to
    // storeName, so if both reply and storeName are absent, only reply is reported.
    missingId: {
      id = R.id.commentImageRv;
      RecyclerView commentImageRv = ViewBindings.findChildViewById(rootView, id);
      if (commentImageRv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contextV;
      LinearLayout contextV = ViewBindings.findChildViewById(rootView, id);
      if (contextV == null) {
        break missingId;
      }

      id = R.id.feedType;
      TextView feedType = ViewBindings.findChildViewById(rootView, id);
      if (feedType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyStatus;
      TextView replyStatus = ViewBindings.findChildViewById(rootView, id);
      if (replyStatus == null) {
        break missingId;
      }

      id = R.id.replyView;
      LinearLayout replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FeedbackDetailActivityBinding((NestedScrollView) rootView, commentImageRv, content,
          contextV, feedType, phone, reply, replyStatus, replyView, storeName);
    }
    // The resource name of the failing id replaces the raw number in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
