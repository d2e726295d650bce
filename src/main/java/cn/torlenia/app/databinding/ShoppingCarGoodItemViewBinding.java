/*
 * Holds typed references to one row layout: an ImageView, a RoundedImageView, a TextView, a
 * LinearLayout container and a RecyclerView. inflate creates the row from
 * shopping_car_good_item_view and passes it to bind. bind looks up each child by id and builds the
 * binding only after all five are found. A missing child ends in an exception naming the first
 * absent id, so the layout and this class must keep the same ids and view types.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

/**
 * A view binding class for the layout file shopping_car_good_item_view.xml.
 *
 */
@SuppressWarnings("ConstantConditions")
public final class ShoppingCarGoodItemViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView for the view with id {@code allCheck}.
   */
  @NonNull
  public final ImageView allCheck;

  /**
   * The RoundedImageView for the view with id {@code goodImage}.
   */
  @NonNull
  public final RoundedImageView goodImage;

  /**
   * The TextView for the view with id {@code goodName}.
   */
  @NonNull
  public final TextView goodName;

  /**
   * The LinearLayout for the view with id {@code goodView}.
   */
  @NonNull
  public final LinearLayout goodView;

  /**
   * The RecyclerView for the view with id {@code shoppingCarGoodSkuRv}.
   */
  @NonNull
  public final RecyclerView shoppingCarGoodSkuRv;

  private ShoppingCarGoodItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allCheck, @NonNull RoundedImageView goodImage,
      @NonNull TextView goodName, @NonNull LinearLayout goodView,
      @NonNull RecyclerView shoppingCarGoodSkuRv) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.goodView = goodView;
    this.shoppingCarGoodSkuRv = shoppingCarGoodSkuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCarGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCarGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching; attaching happens just below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shopping_car_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCarGoodItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first id not found; for example, if allCheck is found but goodImage is not, the
    // exception below names goodImage and the later lookups never run.
    missingId: {
      id = R.id.allCheck;
      ImageView allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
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

      id = R.id.goodView;
      LinearLayout goodView = ViewBindings.findChildViewById(rootView, id);
      if (goodView == null) {
        break missingId;
      }

      id = R.id.shoppingCarGoodSkuRv;
      RecyclerView shoppingCarGoodSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarGoodSkuRv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the bound view to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ShoppingCarGoodItemViewBinding((LinearLayout) rootView, allCheck, goodImage,
          goodName, goodView, shoppingCarGoodSkuRv);
    }
    // Turns the numeric id into its resource name so the exception message says which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
