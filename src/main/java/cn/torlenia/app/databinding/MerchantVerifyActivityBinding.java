/*
 * Binds the merchant verification screen, a LinearLayout root with thirteen required children.
 * These are three LinearLayouts, two plain Views, three ImageViews, four of the app's TextView and
 * one platform CheckBox. Both inflate overloads end in bind, which looks the children up in a
 * fixed alphabetical order. bind stops at the first missing id and throws with its resource name.
 * On success the private constructor stores every child, so each public field of a returned
 * binding is non-null. The binding only holds references; reading the checkbox or reacting to the
 * views is left to callers.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class MerchantVerifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activationCodeView;

  /**
   * Declared as plain View, so any view class with this id passes the lookup with no cast failure.
   * businessLine works the same way.
   */
  @NonNull
  public final View activeCodeLine;

  @NonNull
  public final TextView activeCodeStatus;

  @NonNull
  public final ImageView activityCodeToRight;

  @NonNull
  public final ImageView businessLicense;

  @NonNull
  public final View businessLine;

  @NonNull
  public final ImageView licenseToRight;

  @NonNull
  public final TextView licenseVerifyStatus;

  @NonNull
  public final LinearLayout licenseVerifyStatusView;

  @NonNull
  public final LinearLayout licenseView;

  /**
   * This is the platform CheckBox, unlike the text fields, which use the app's own TextView class.
   */
  @NonNull
  public final CheckBox reason;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView verifyTip;

  /**
   * The parameter order follows the lookup order in bind. The constructor is private, so every
   * argument has already been found.
   */
  private MerchantVerifyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activationCodeView, @NonNull View activeCodeLine,
      @NonNull TextView activeCodeStatus, @NonNull ImageView activityCodeToRight,
      @NonNull ImageView businessLicense, @NonNull View businessLine,
      @NonNull ImageView licenseToRight, @NonNull TextView licenseVerifyStatus,
      @NonNull LinearLayout licenseVerifyStatusView, @NonNull LinearLayout licenseView,
      @NonNull CheckBox reason, @NonNull TextView submit, @NonNull TextView verifyTip) {
    this.rootView = rootView;
    this.activationCodeView = activationCodeView;
    this.activeCodeLine = activeCodeLine;
    this.activeCodeStatus = activeCodeStatus;
    this.activityCodeToRight = activityCodeToRight;
    this.businessLicense = businessLicense;
    this.businessLine = businessLine;
    this.licenseToRight = licenseToRight;
    this.licenseVerifyStatus = licenseVerifyStatus;
    this.licenseVerifyStatusView = licenseVerifyStatusView;
    this.licenseView = licenseView;
    this.reason = reason;
    this.submit = submit;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root stays detached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.merchant_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantVerifyActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failed view. For example, if
      // activationCodeView through businessLine exist but licenseToRight does not, the message
      // names licenseToRight.
      id = R.id.activationCodeView;
      LinearLayout activationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeView == null) {
        break missingId;
      }

      id = R.id.activeCodeLine;
      View activeCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeLine == null) {
        break missingId;
      }

      id = R.id.activeCodeStatus;
      TextView activeCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeStatus == null) {
        break missingId;
      }

      id = R.id.activityCodeToRight;
      ImageView activityCodeToRight = ViewBindings.findChildViewById(rootView, id);
      if (activityCodeToRight == null) {
        break missingId;
      }

      id = R.id.businessLicense;
      ImageView businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.businessLine;
      View businessLine = ViewBindings.findChildViewById(rootView, id);
      if (businessLine == null) {
        break missingId;
      }

      id = R.id.licenseToRight;
      ImageView licenseToRight = ViewBindings.findChildViewById(rootView, id);
      if (licenseToRight == null) {
        break missingId;
      }

      id = R.id.licenseVerifyStatus;
      TextView licenseVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (licenseVerifyStatus == null) {
        break missingId;
      }

      id = R.id.licenseVerifyStatusView;
      LinearLayout licenseVerifyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (licenseVerifyStatusView == null) {
        break missingId;
      }

      id = R.id.licenseView;
      LinearLayout licenseView = ViewBindings.findChildViewById(rootView, id);
      if (licenseView == null) {
        break missingId;
      }

      id = R.id.reason;
      // A view with this id that is not a CheckBox fails the typed assignment with
      // ClassCastException, not the missing-view exception.
      CheckBox reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.verifyTip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        // Reaching this break means all twelve earlier lookups succeeded and only verifyTip is
        // absent.
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MerchantVerifyActivityBinding((LinearLayout) rootView, activationCodeView,
          activeCodeLine, activeCodeStatus, activityCodeToRight, businessLicense, businessLine,
          licenseToRight, licenseVerifyStatus, licenseVerifyStatusView, licenseView, reason, submit,
          verifyTip);
    }
    // This runs only on the failure path. It turns the numeric id into its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
