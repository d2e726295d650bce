/*
 * Binds the sort_view layout, a LinearLayout root holding fourteen required child views, to typed
 * fields. The views fall into four groups named comment, newest, price and sale; price and sale
 * each carry an extra text view and two ImageViews. inflate creates the tree and hands its root to
 * bind. bind searches each id in a fixed order and builds the binding only when all fourteen
 * exist; otherwise it throws a NullPointerException naming the first missing one. The binding
 * holds nothing but these references.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class SortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RelativeLayout commentView;

  @NonNull
  public final TextView newest;

  @NonNull
  public final RelativeLayout newestView;

  /**
   * A LinearLayout with its own priceText, priceAsc and priceDesc ids nearby; these are looked up
   * separately by id, not read from this layout's children.
   */
  @NonNull
  public final LinearLayout price;

  @NonNull
  public final ImageView priceAsc;

  @NonNull
  public final ImageView priceDesc;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout priceView;

  /**
   * Like price, a LinearLayout whose related saleText, saleAsc and saleDesc views are found by
   * their own ids.
   */
  @NonNull
  public final LinearLayout sale;

  @NonNull
  public final ImageView saleAsc;

  @NonNull
  public final ImageView saleDesc;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final RelativeLayout saleView;

  /**
   * The constructor stores the references exactly as given and checks nothing. bind is the only
   * caller, so the non-null guarantee comes from its lookups.
   */
  private SortViewBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull RelativeLayout commentView, @NonNull TextView newest,
      @NonNull RelativeLayout newestView, @NonNull LinearLayout price, @NonNull ImageView priceAsc,
      @NonNull ImageView priceDesc, @NonNull TextView priceText, @NonNull RelativeLayout priceView,
      @NonNull LinearLayout sale, @NonNull ImageView saleAsc, @NonNull ImageView saleDesc,
      @NonNull TextView saleText, @NonNull RelativeLayout saleView) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentView = commentView;
    this.newest = newest;
    this.newestView = newestView;
    this.price = price;
    this.priceAsc = priceAsc;
    this.priceDesc = priceDesc;
    this.priceText = priceText;
    this.priceView = priceView;
    this.sale = sale;
    this.saleAsc = saleAsc;
    this.saleDesc = saleDesc;
    this.saleText = saleText;
    this.saleView = saleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so inflate returns the layout root rather than
    // parent, and bind receives that root. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // All fourteen lookups share one id variable, updated before each search. If the first eight
    // views exist but priceView does not, id is left at priceView, the five sale views are never
    // searched, and the exception names priceView.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentView;
      RelativeLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.newestView;
      RelativeLayout newestView = ViewBindings.findChildViewById(rootView, id);
      if (newestView == null) {
        break missingId;
      }

      id = R.id.price;
      LinearLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceAsc;
      ImageView priceAsc = ViewBindings.findChildViewById(rootView, id);
      if (priceAsc == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      ImageView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceView;
      RelativeLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.sale;
      LinearLayout sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.saleAsc;
      ImageView saleAsc = ViewBindings.findChildViewById(rootView, id);
      if (saleAsc == null) {
        break missingId;
      }

      id = R.id.saleDesc;
      ImageView saleDesc = ViewBindings.findChildViewById(rootView, id);
      if (saleDesc == null) {
        break missingId;
      }

      id = R.id.saleText;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.saleView;
      RelativeLayout saleView = ViewBindings.findChildViewById(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new SortViewBinding((LinearLayout) rootView, comment, commentView, newest, newestView,
          price, priceAsc, priceDesc, priceText, priceView, sale, saleAsc, saleDesc, saleText,
          saleView);
    }
    // The id is converted to its package:type/entry name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
