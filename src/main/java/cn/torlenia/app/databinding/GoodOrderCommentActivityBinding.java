/*
 * Gives typed access to the good_order_comment_activity layout: a LinearLayout root with a
 * RecyclerView and a submit TextView. inflate builds the tree and passes the root to bind. bind
 * finds both children and throws, naming the missing id, if either is absent. The binding only
 * stores references; it leaves adapters and click handling to its callers.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class GoodOrderCommentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentGoodRv;

  @NonNull
  public final TextView submit;

  /**
   * Private, so both arguments have already passed bind's null checks.
   */
  private GoodOrderCommentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentGoodRv, @NonNull TextView submit) {
    this.rootView = rootView;
    this.commentGoodRv = commentGoodRv;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodOrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodOrderCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.good_order_comment_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodOrderCommentActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // commentGoodRv is checked first, so the error names it whenever it is missing, whatever the
    // state of submit.
    missingId: {
      id = R.id.commentGoodRv;
      RecyclerView commentGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodRv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new GoodOrderCommentActivityBinding((LinearLayout) rootView, commentGoodRv, submit);
    }
    // Resolves the failed id so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
