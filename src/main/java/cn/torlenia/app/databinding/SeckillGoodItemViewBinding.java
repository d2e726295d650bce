/*
 * Gives typed access to one seckill good item: an image, name, price texts, sale and browse
 * counts, a collect status text and a RangeSeekBar, all beneath a RoundLinearLayout root. inflate
 * creates the item from its layout and bind resolves eleven children in a fixed order, returning a
 * holder only when each is present. getRoot returns the RoundLinearLayout type, so callers can use
 * its API without casting.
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
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

import com.jaygoo.widget.RangeSeekBar;

public final class SeckillGoodItemViewBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; getRoot is its only accessor.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView browseNum;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView collectStatus;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView goodName;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView originalPrice;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView price;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView priceTitle;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView saleNumber;

  /**
   * RangeSeekBar comes from an external widget library; bind only requires that the view under
   * R.id.seekbar is of this type.
   */
  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView symbol;

  @NonNull
  public final cn.torlenia.app.page.widget.TextView unit;

  /**
   * Eight of the parameters share the same TextView type, so the compiler cannot catch two of them
   * passed in swapped order.
   */
  private SeckillGoodItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull cn.torlenia.app.page.widget.TextView browseNum,
      @NonNull cn.torlenia.app.page.widget.TextView collectStatus,
      @NonNull RoundedImageView goodImage, @NonNull cn.torlenia.app.page.widget.TextView goodName,
      @NonNull cn.torlenia.app.page.widget.TextView originalPrice,
      @NonNull cn.torlenia.app.page.widget.TextView price,
      @NonNull cn.torlenia.app.page.widget.TextView priceTitle,
      @NonNull cn.torlenia.app.page.widget.TextView saleNumber, @NonNull RangeSeekBar seekbar,
      @NonNull cn.torlenia.app.page.widget.TextView symbol,
      @NonNull cn.torlenia.app.page.widget.TextView unit) {
    this.rootView = rootView;
    this.browseNum = browseNum;
    this.collectStatus = collectStatus;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceTitle = priceTitle;
    this.saleNumber = saleNumber;
    this.seekbar = seekbar;
    this.symbol = symbol;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false is the path taken by the one-argument inflate; the
    // item is then left detached for the caller to place.
    View root = inflater.inflate(R.layout.seckill_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillGoodItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.browseNum;
      // Children are found by id beneath the root regardless of nesting depth, so moving a view
      // inside the layout keeps this working as long as its id and type stay the same.
      cn.torlenia.app.page.widget.TextView browseNum = ViewBindings.findChildViewById(rootView, id);
      if (browseNum == null) {
        break missingId;
      }

      id = R.id.collectStatus;
      cn.torlenia.app.page.widget.TextView collectStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectStatus == null) {
        break missingId;
      }

      id = R.id.goodImage;
      RoundedImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodName;
      cn.torlenia.app.page.widget.TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      // originalPrice and price are separate lookups; bind does not relate their contents, it only
      // checks both views exist.
      cn.torlenia.app.page.widget.TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      cn.torlenia.app.page.widget.TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      cn.torlenia.app.page.widget.TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.saleNumber;
      cn.torlenia.app.page.widget.TextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // If a view with id seekbar exists but is not a RangeSeekBar, the cast on this assignment
      // throws ClassCastException instead of the missing-id error.
      RangeSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.symbol;
      cn.torlenia.app.page.widget.TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.unit;
      cn.torlenia.app.page.widget.TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast needs the item layout's root to be a RoundLinearLayout; a plain LinearLayout root
      // fails here.
      return new SeckillGoodItemViewBinding((RoundLinearLayout) rootView, browseNum, collectStatus,
          goodImage, goodName, originalPrice, price, priceTitle, saleNumber, seekbar, symbol, unit);
    }
    // Example: if only unit is absent, the ten earlier lookups succeed, id is R.id.unit, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
