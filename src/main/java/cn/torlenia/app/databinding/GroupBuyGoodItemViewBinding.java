/*
 * Binds a group-buy product card on a RoundLinearLayout root, exposing a rounded product image, a
 * RangeSeekBar and eight text views as typed fields. Either inflate overload inflates the card and
 * passes its root to bind. bind resolves the ten children by id in a fixed order, from browseNum
 * through unit. A null lookup ends the search at once and throws, naming that id. Success casts
 * the root and stores all eleven references in a new instance. Callers afterwards read the fields
 * directly and never search the tree again.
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

import com.jaygoo.widget.RangeSeekBar;

/**
 * Every public field is final and non-null once bind returns, so holders of a binding can read any
 * child without null checks.
 */
public final class GroupBuyGoodItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView browseNum;

  @NonNull
  public final TextView collectStatus;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  /**
   * A RangeSeekBar from an external widget library. The lookup only needs some view under the root
   * with this id that can be held as that type.
   */
  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView unit;

  private GroupBuyGoodItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView browseNum, @NonNull TextView collectStatus,
      @NonNull RoundedImageView goodImage, @NonNull TextView goodName,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull RangeSeekBar seekbar, @NonNull TextView symbol, @NonNull TextView unit) {
    this.rootView = rootView;
    this.browseNum = browseNum;
    this.collectStatus = collectStatus;
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceTitle = priceTitle;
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
  public static GroupBuyGoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching. The card's root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyGoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater so it returns the card root, not the parent. addView
    // attaches afterwards when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.group_buy_good_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RoundLinearLayout containing all ten ids below it. Lookup order decides
   * which id is reported when more than one is absent.
   */
  @NonNull
  public static GroupBuyGoodItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.browseNum;
      TextView browseNum = ViewBindings.findChildViewById(rootView, id);
      if (browseNum == null) {
        break missingId;
      }

      id = R.id.collectStatus;
      TextView collectStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectStatus == null) {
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

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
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

      id = R.id.seekbar;
      RangeSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is some other view type.
      return new GroupBuyGoodItemViewBinding((RoundLinearLayout) rootView, browseNum, collectStatus,
          goodImage, goodName, originalPrice, price, priceTitle, seekbar, symbol, unit);
    }
    // Example: with the first six views present but priceTitle absent, id holds R.id.priceTitle
    // here. seekbar, symbol and unit are never looked up, and only priceTitle's resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
