/*
 * Binds a layout with a LinearLayout root to seven typed children: two ImageView, TextView and
 * LinearLayout groups under the expend and income ids, plus a ViewPager2. inflate hands the new
 * root to bind, which looks up each child id in a fixed order and throws on the first one missing.
 * A binding that gets constructed therefore has no null fields.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class IntegralRecordActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expendIcon;

  @NonNull
  public final TextView expendText;

  @NonNull
  public final LinearLayout expendView;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final LinearLayout incomeView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after all seven children were found.
   */
  private IntegralRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expendIcon, @NonNull TextView expendText,
      @NonNull LinearLayout expendView, @NonNull ImageView incomeIcon,
      @NonNull TextView incomeText, @NonNull LinearLayout incomeView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.expendIcon = expendIcon;
    this.expendText = expendText;
    this.expendView = expendView;
    this.incomeIcon = incomeIcon;
    this.incomeText = incomeText;
    this.incomeView = incomeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root stays detached and gets no
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.integral_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralRecordActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.expendIcon;
      // id is set before each lookup so that a break leaves it naming the failed view. For
      // example, if the four expend and incomeIcon views exist but incomeText does not, the
      // message names incomeText.
      ImageView expendIcon = ViewBindings.findChildViewById(rootView, id);
      if (expendIcon == null) {
        break missingId;
      }

      id = R.id.expendText;
      TextView expendText = ViewBindings.findChildViewById(rootView, id);
      if (expendText == null) {
        break missingId;
      }

      id = R.id.expendView;
      LinearLayout expendView = ViewBindings.findChildViewById(rootView, id);
      if (expendView == null) {
        break missingId;
      }

      id = R.id.incomeIcon;
      ImageView incomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (incomeIcon == null) {
        break missingId;
      }

      id = R.id.incomeText;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.incomeView;
      LinearLayout incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new IntegralRecordActivityBinding((LinearLayout) rootView, expendIcon, expendText,
          expendView, incomeIcon, incomeText, incomeView, viewPager);
    }
    // Only reached through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
