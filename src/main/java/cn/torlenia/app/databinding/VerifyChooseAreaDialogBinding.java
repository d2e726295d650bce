/*
 * Binds the verify_choose_area_dialog layout, whose root is a RoundLinearLayout. inflate creates
 * the tree, and bind finds four check boxes (province, city, district, town), a close image and a
 * CustomViewPager below the root. The binding holds them as final fields. Any view that cannot be
 * found aborts binding with a NullPointerException naming its ID, so a returned binding always has
 * all six views.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.CustomViewPager;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class VerifyChooseAreaDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox city;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CheckBox district;

  @NonNull
  public final CheckBox province;

  @NonNull
  public final CheckBox town;

  @NonNull
  public final CustomViewPager viewPager;

  private VerifyChooseAreaDialogBinding(@NonNull RoundLinearLayout rootView, @NonNull CheckBox city,
      @NonNull ImageView close, @NonNull CheckBox district, @NonNull CheckBox province,
      @NonNull CheckBox town, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.city = city;
    this.close = close;
    this.district = district;
    this.province = province;
    this.town = town;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the same code serves both cases. The parent
    // still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.verify_choose_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyChooseAreaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order city, close, district, province, town, viewPager. For example, if
    // province is missing, city, close and district are found first, then the break leaves id at
    // R.id.province, and town and viewPager are skipped.
    missingId: {
      id = R.id.city;
      CheckBox city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.district;
      CheckBox district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.province;
      CheckBox province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.town;
      CheckBox town = ViewBindings.findChildViewById(rootView, id);
      if (town == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new VerifyChooseAreaDialogBinding((RoundLinearLayout) rootView, city, close, district,
          province, town, viewPager);
    }
    // getResourceName turns the integer ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
