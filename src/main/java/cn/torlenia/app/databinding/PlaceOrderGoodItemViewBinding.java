/*
 * Holds typed references to the three required children of a LinearLayout goods row: an image, a
 * name label and a nested RecyclerView. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each child by id in a fixed order and throws on the first one it cannot
 * find. The private constructor is reached only through bind, so an instance exists only when
 * every field has been found.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class PlaceOrderGoodItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final RecyclerView placeOrderGoodSkuRv;

  private PlaceOrderGoodItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull RecyclerView placeOrderGoodSkuRv) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.placeOrderGoodSkuRv = placeOrderGoodSkuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters. attachToRoot stays false and
    // attaching is done by hand below, so the returned root is the inflated row, not the parent.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.place_order_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderGoodItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found. Lookups
      // run in this order, so if several views are missing, the first in this list is the one
      // reported.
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

      id = R.id.placeOrderGoodSkuRv;
      RecyclerView placeOrderGoodSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderGoodSkuRv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new PlaceOrderGoodItemViewBinding((LinearLayout) rootView, goodImage, goodName,
          placeOrderGoodSkuRv);
    }
    // getResourceName turns the numeric id into its package:type/entry text for the message. A
    // missing name label, for example, reports the goodName entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
