/*
 * Binds the feedback form layout: a scrolling root with text inputs for store name, address, phone
 * and content, a tag flow of categories, an image list, a length counter and a submit control.
 * inflate creates the tree and passes it to bind. bind resolves all eight children in a fixed
 * order and throws a NullPointerException naming the first id that does not resolve. The fields
 * are final, so a binding only ever refers to the views of one tree.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.flowlayout.TagFlowLayout;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TagFlowLayout classifyTfl;

  @NonNull
  public final RecyclerView commentImageRv;

  @NonNull
  public final EditText content;

  /**
   * Uses the platform TextView, unlike submit, which uses the app's own widget TextView.
   */
  @NonNull
  public final TextView inputLength;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText storeName;

  /**
   * Written fully qualified because in this file the simple name TextView already refers to the
   * platform class.
   */
  @NonNull
  public final cn.torlenia.app.page.widget.TextView submit;

  private FeedbackActivityBinding(@NonNull NestedScrollView rootView, @NonNull EditText address,
      @NonNull TagFlowLayout classifyTfl, @NonNull RecyclerView commentImageRv,
      @NonNull EditText content, @NonNull TextView inputLength, @NonNull EditText phone,
      @NonNull EditText storeName, @NonNull cn.torlenia.app.page.widget.TextView submit) {
    this.rootView = rootView;
    this.address = address;
    this.classifyTfl = classifyTfl;
    this.commentImageRv = commentImageRv;
    this.content = content;
    this.inputLength = inputLength;
    this.phone = phone;
    this.storeName = storeName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives root the parent's layout params but returns
    // root itself. Attaching follows only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id. The exception therefore names
    // only the first of the eight views, checked from address through submit, that did not
    // resolve.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.classifyTfl;
      TagFlowLayout classifyTfl = ViewBindings.findChildViewById(rootView, id);
      if (classifyTfl == null) {
        break missingId;
      }

      id = R.id.commentImageRv;
      RecyclerView commentImageRv = ViewBindings.findChildViewById(rootView, id);
      if (commentImageRv == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inputLength;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.storeName;
      EditText storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.submit;
      cn.torlenia.app.page.widget.TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a NestedScrollView.
      return new FeedbackActivityBinding((NestedScrollView) rootView, address, classifyTfl,
          commentImageRv, content, inputLength, phone, storeName, submit);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
