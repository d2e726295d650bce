/*
 * Binds the clock_in_task_dialog layout, whose root is the app's RoundLinearLayout, and exposes
 * eight required children: seven app TextView widgets and one RoundedImageView. Construction goes
 * through inflate, which inflates the layout into a standalone root unless told to attach. It then
 * goes through bind, which resolves each child by id and hands them to the private constructor.
 * Every field is final, so a binding stays tied to the one view tree it was built from.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class ClockInTaskDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView skuSymbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  private ClockInTaskDialogBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView desc, @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull TextView skuPrice, @NonNull TextView skuSymbol, @NonNull TextView title,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.skuPrice = skuPrice;
    this.skuSymbol = skuSymbol;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced. With a non-null
   * parent and false, the parent only informs the root's layout params and the root stays
   * detached.
   */
  @NonNull
  public static ClockInTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clock_in_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInTaskDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in field order: confirm, desc, goodImage, goodName, skuPrice,
      // skuSymbol, title, unit. For example, if both skuPrice and unit are absent, the message
      // names only skuPrice.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goodImage;
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.skuSymbol;
      TextView skuSymbol = ViewBindings.findChildViewById(rootView, id);
      if (skuSymbol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout only after all eight children were found, so a wrong
      // root type surfaces as ClassCastException and not as a missing-view error.
      return new ClockInTaskDialogBinding((RoundLinearLayout) rootView, confirm, desc, goodImage,
          goodName, skuPrice, skuSymbol, title, unit);
    }
    // id still holds the id of the failed lookup, because every break happens right after that
    // lookup's own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
