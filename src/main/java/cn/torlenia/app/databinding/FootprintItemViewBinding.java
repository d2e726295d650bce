/*
 * Binds one list row for a product entry: a date, a rounded product image, a name, a price with
 * its title and unit, a delete control and a top line view. inflate builds the row and passes it
 * to bind. bind resolves nine children in a fixed order and throws a NullPointerException naming
 * the first id not found. All fields are final and refer to views of the same inflated row.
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
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class FootprintItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final LinearLayout goodView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  /**
   * Typed as plain View, so any view with this id is accepted, and only View methods are available
   * through the field.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView unit;

  private FootprintItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView delete, @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull LinearLayout goodView, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull View topLine, @NonNull TextView unit) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.goodView = goodView;
    this.price = price;
    this.priceTitle = priceTitle;
    this.topLine = topLine;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootprintItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootprintItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footprint_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootprintItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, if goodImage is absent, the date and
    // delete views already found are discarded and goodImage is the id reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goodImage;
      // The lookup's result type comes from this assignment. A view of another type under this id
      // fails with ClassCastException instead of reaching the null check.
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodView;
      LinearLayout goodView = ViewBindings.findChildViewById(rootView, id);
      if (goodView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FootprintItemViewBinding((LinearLayout) rootView, date, delete, goodImage,
          goodName, goodView, price, priceTitle, topLine, unit);
    }
    // Turns the failing id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
