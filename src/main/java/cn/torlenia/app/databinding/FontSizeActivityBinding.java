/*
 * Binds the font size selection screen: three LinearLayout rows, small, normal and big, each with
 * an ImageView checkbox. inflate builds the tree and passes it to bind. bind resolves all six
 * children in order and throws a NullPointerException naming the first id not found. The binding
 * holds the views only; any pairing of a row with its checkbox is left to the code that uses it.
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

public final class FontSizeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigCheckbox;

  @NonNull
  public final LinearLayout bigView;

  @NonNull
  public final ImageView normalCheckbox;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final ImageView smallCheckbox;

  @NonNull
  public final LinearLayout smallView;

  private FontSizeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigCheckbox,
      @NonNull LinearLayout bigView, @NonNull ImageView normalCheckbox,
      @NonNull LinearLayout normalView, @NonNull ImageView smallCheckbox,
      @NonNull LinearLayout smallView) {
    this.rootView = rootView;
    this.bigCheckbox = bigCheckbox;
    this.bigView = bigView;
    this.normalCheckbox = normalCheckbox;
    this.normalView = normalView;
    this.smallCheckbox = smallCheckbox;
    this.smallView = smallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root picks up the parent's layout params yet stays detached until the
    // addView below. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.font_size_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSizeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. The break therefore reports the first of
    // bigCheckbox, bigView, normalCheckbox, normalView, smallCheckbox and smallView that fails.
    missingId: {
      id = R.id.bigCheckbox;
      ImageView bigCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bigCheckbox == null) {
        break missingId;
      }

      id = R.id.bigView;
      LinearLayout bigView = ViewBindings.findChildViewById(rootView, id);
      if (bigView == null) {
        break missingId;
      }

      id = R.id.normalCheckbox;
      ImageView normalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (normalCheckbox == null) {
        break missingId;
      }

      id = R.id.normalView;
      LinearLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.smallCheckbox;
      ImageView smallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (smallCheckbox == null) {
        break missingId;
      }

      id = R.id.smallView;
      LinearLayout smallView = ViewBindings.findChildViewById(rootView, id);
      if (smallView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FontSizeActivityBinding((LinearLayout) rootView, bigCheckbox, bigView,
          normalCheckbox, normalView, smallCheckbox, smallView);
    }
    // Puts the resource name, not the numeric id, into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
