/*
 * Binds the classify_second_item_view layout, a LinearLayout with a classifyName text, a nested
 * childClassifyRv RecyclerView and a bottomLine view. Either inflate overload inflates without
 * attaching, attaches when asked, and passes the root to bind. bind looks up the three children
 * once and then casts the root.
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

public final class ClassifySecondItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * A RecyclerView inside this layout. The binding only holds the reference; it sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView childClassifyRv;

  @NonNull
  public final TextView classifyName;

  private ClassifySecondItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull RecyclerView childClassifyRv,
      @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.childClassifyRv = childClassifyRv;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifySecondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifySecondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. attachToParent true requires parent to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.classify_second_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifySecondItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is bottomLine, childClassifyRv, classifyName. If only classifyName is absent, id ends
    // as R.id.classifyName and the message names it.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.childClassifyRv;
      RecyclerView childClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (childClassifyRv == null) {
        break missingId;
      }

      id = R.id.classifyName;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three lookups succeed.
      return new ClassifySecondItemViewBinding((LinearLayout) rootView, bottomLine, childClassifyRv,
          classifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
