/*
 * Binds the wheel_date_choose_dialog layout to typed fields: a RoundLinearLayout root, two
 * CheckBoxes used as cancel and confirm, and a WheelDatePicker. inflate inflates the layout
 * without attaching, adds it to the parent only on request, and then calls bind. bind resolves the
 * children by id and fails with a NullPointerException naming the first id it cannot find. Fields
 * are final and set only through the private constructor called from bind, so a binding never
 * holds a null view.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;
import cn.torlenia.app.page.widget.wheelPicker.widget.WheelDatePicker;

public final class WheelDateChooseDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox cancel;

  @NonNull
  public final CheckBox confirm;

  /**
   * Typed as the app's own WheelDatePicker class, so findChildViewById's generic return is cast to
   * it; the view with id datePicker must be that class or a subclass.
   */
  @NonNull
  public final WheelDatePicker datePicker;

  private WheelDateChooseDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox cancel, @NonNull CheckBox confirm, @NonNull WheelDatePicker datePicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDateChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only if attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.wheel_date_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateChooseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cancel, confirm, datePicker; id always holds the one being
    // searched, so the first miss is the one reported in the exception.
    missingId: {
      id = R.id.cancel;
      CheckBox cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CheckBox confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.datePicker;
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout.
      return new WheelDateChooseDialogBinding((RoundLinearLayout) rootView, cancel, confirm,
          datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
