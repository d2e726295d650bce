/*
 * Wraps a RelativeLayout screen with one required TextView that shows a scan result. inflate
 * builds the screen and passes it to bind, which checks for that view by id and throws if it is
 * absent.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class ScannResultActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sweepResult;

  private ScannResultActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sweepResult) {
    this.rootView = rootView;
    this.sweepResult = sweepResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always sees the screen root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scann_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannResultActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one lookup, a break always reports the sweepResult id.
      id = R.id.sweepResult;
      TextView sweepResult = ViewBindings.findChildViewById(rootView, id);
      if (sweepResult == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ScannResultActivityBinding((RelativeLayout) rootView, sweepResult);
    }
    // Converts the sweepResult id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
