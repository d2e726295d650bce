/*
 * Binds the about_us_activity layout to typed fields. inflate loads the layout and hands the root
 * to bind, which looks up six child views by id and passes them with the root into the private
 * constructor. All fields are final and set once there, so a binding either holds every view or is
 * never created. If any id is absent, bind stops at that view and throws NullPointerException
 * naming its resource.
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

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appIntroduce;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final View servicePhoneLine;

  @NonNull
  public final LinearLayout servicePhoneView;

  @NonNull
  public final LinearLayout userAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private AboutUsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appIntroduce, @NonNull LinearLayout privacyAgreement,
      @NonNull TextView servicePhone, @NonNull View servicePhoneLine,
      @NonNull LinearLayout servicePhoneView, @NonNull LinearLayout userAgreement) {
    this.rootView = rootView;
    this.appIntroduce = appIntroduce;
    this.privacyAgreement = privacyAgreement;
    this.servicePhone = servicePhone;
    this.servicePhoneLine = servicePhoneLine;
    this.servicePhoneView = servicePhoneView;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view has no parent and is left unattached.
   */
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the actual attaching is left to the next step.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    // attachToParent set to true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup. When a lookup returns null, the break leaves id naming
    // that view for the error message below.
    missingId: {
      id = R.id.appIntroduce;
      LinearLayout appIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (appIntroduce == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      LinearLayout privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.servicePhone;
      TextView servicePhone = ViewBindings.findChildViewById(rootView, id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.servicePhoneLine;
      View servicePhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneLine == null) {
        break missingId;
      }

      id = R.id.servicePhoneView;
      LinearLayout servicePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneView == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AboutUsActivityBinding((LinearLayout) rootView, appIntroduce, privacyAgreement,
          servicePhone, servicePhoneLine, servicePhoneView, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
