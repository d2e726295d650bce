/*
 * Binds personal_support_activity, whose root is a ScrollView, to a single SwitchButton field
 * named supportSb. inflate inflates the layout and passes the root to bind. bind looks up
 * supportSb: if it is absent, bind throws a NullPointerException naming the id; otherwise it wraps
 * the root and the switch.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.switchButton.SwitchButton;

public final class PersonalSupportActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchButton supportSb;

  private PersonalSupportActivityBinding(@NonNull ScrollView rootView,
      @NonNull SwitchButton supportSb) {
    this.rootView = rootView;
    this.supportSb = supportSb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added through
   * parent.addView; when it is false, parent only shapes the layout params.
   */
  @NonNull
  public static PersonalSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_support_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSupportActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.supportSb;
      SwitchButton supportSb = ViewBindings.findChildViewById(rootView, id);
      if (supportSb == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after the lookup succeeds, so a wrong root type
      // surfaces as ClassCastException here.
      return new PersonalSupportActivityBinding((ScrollView) rootView, supportSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
