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

/**
 * View binding for loading_dialog; holds direct references to the views so callers need no lookups
 * by id.
 */
public final class LoadingDialogBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's TextView class; the layout tag must match or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tip;

  /**
   * Private; built only by bind, after tip has been found.
   */
  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ width and height are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; the root is added below only when asked, so
    // bind() still receives the layout's own root.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before testing, so a break reports exactly the first view that is
    // missing.
    missingId: {
      // tip is the only required view; other views in the layout do not affect bind.
      id = R.id.tip;
      // Searches below rootView only, so tip must not be the root itself.
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast fails if the layout's root stops being a LinearLayout.
      return new LoadingDialogBinding((LinearLayout) rootView, tip);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
