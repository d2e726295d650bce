/*
 * Binds the view_wheel_date_time_picker layout, a LinearLayout with six WheelPickers for year,
 * month, day, hour, minute and second, plus a secondColon text view. inflate creates the tree and
 * bind resolves each view by ID beneath the root, in a fixed order, stopping at the first one
 * missing. On success the views become final fields; otherwise a NullPointerException names the
 * missing ID. It shares the day, month, year, hour, minute, second and colon IDs with the date and
 * time picker bindings, but lookups are scoped to this root.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.wheelPicker.WheelPicker;

public final class ViewWheelDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker dayPicker;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final WheelPicker monthPicker;

  @NonNull
  public final TextView secondColon;

  @NonNull
  public final WheelPicker secondPicker;

  @NonNull
  public final WheelPicker yearPicker;

  private ViewWheelDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker dayPicker, @NonNull WheelPicker hourPicker,
      @NonNull WheelPicker minutePicker, @NonNull WheelPicker monthPicker,
      @NonNull TextView secondColon, @NonNull WheelPicker secondPicker,
      @NonNull WheelPicker yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.secondColon = secondColon;
    this.secondPicker = secondPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params without attaching; attaching happens below only
    // if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_wheel_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelDateTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run day, hour, minute, month, secondColon, second, year. Say only year_picker is
    // missing: the first six succeed, the break leaves id at R.id.year_picker, and that is the
    // single ID reported.
    missingId: {
      id = R.id.day_picker;
      WheelPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      WheelPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      WheelPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      // secondColon is required like the pickers; a layout without it fails binding even when
      // every picker is present.
      id = R.id.second_colon;
      TextView secondColon = ViewBindings.findChildViewById(rootView, id);
      if (secondColon == null) {
        break missingId;
      }

      id = R.id.second_picker;
      WheelPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      WheelPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ViewWheelDateTimePickerBinding((LinearLayout) rootView, dayPicker, hourPicker,
          minutePicker, monthPicker, secondColon, secondPicker, yearPicker);
    }
    // Only a break reaches this point, so id is always the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
