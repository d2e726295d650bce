/*
 * Binds a product card whose root is a RoundLinearLayout, exposing a rounded image and five text
 * views for name, description, price, symbol and unit. Inflation and binding are split so a root
 * that is already inflated can be bound directly. bind checks the six ids in declaration order and
 * either builds the binding or throws on the first absent id, naming it.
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

/**
 * Immutable after construction. Each field is filled once from the root that bind received.
 */
public final class GoodZoneItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView unit;

  private GoodZoneItemViewBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView goodName, @NonNull RoundedImageView image, @NonNull TextView price,
      @NonNull TextView symbol, @NonNull TextView unit) {
    this.rootView = rootView;
    this.desc = desc;
    this.goodName = goodName;
    this.image = image;
    this.price = price;
    this.symbol = symbol;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodZoneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodZoneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card root rather than the parent. The
    // optional addView keeps the caller's attach choice. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.good_zone_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RoundLinearLayout whose descendants include all six ids. When several are
   * missing, only the first in lookup order is reported.
   */
  @NonNull
  public static GoodZoneItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null. The cast throws ClassCastException if
      // the root type differs.
      return new GoodZoneItemViewBinding((RoundLinearLayout) rootView, desc, goodName, image, price,
          symbol, unit);
    }
    // Example: a card layout lacking only the price view passes desc, goodName and image, then
    // exits with id equal to R.id.price, whose full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
