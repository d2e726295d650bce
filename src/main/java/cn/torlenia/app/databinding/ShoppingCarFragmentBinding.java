package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.CustomSwipeRefreshLayout;
import cn.torlenia.app.page.widget.TextView;

/**
 * A view binding class for the layout file shopping_car_fragment.xml.
 *
 */
@SuppressWarnings("ConstantConditions")
public final class ShoppingCarFragmentBinding implements ViewBinding {
  /**
   * Binds shopping_car_fragment.xml with a LinearLayout root; all eighteen child views are
   * required, and bind() fails on the first absent one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView for the view with id {@code allCheck}.
   */
  @NonNull
  public final ImageView allCheck;

  /**
   * The TextView for the view with id {@code all_check_text}.
   */
  @NonNull
  public final TextView allCheckText;

  /**
   * The ImageView for the view with id {@code back}.
   */
  @NonNull
  public final ImageView back;

  /**
   * The TextView for the view with id {@code collect}.
   */
  @NonNull
  public final TextView collect;

  /**
   * The TextView for the view with id {@code delete}.
   */
  @NonNull
  public final TextView delete;

  /**
   * The TextView for the view with id {@code edit}.
   */
  @NonNull
  public final TextView edit;

  /**
   * The LinearLayout for the view with id {@code footerView}.
   */
  @NonNull
  public final LinearLayout footerView;

  /**
   * The LinearLayout for the view with id {@code operateView}.
   */
  @NonNull
  public final LinearLayout operateView;

  /**
   * The TextView for the view with id {@code price}.
   */
  @NonNull
  public final TextView price;

  /**
   * The TextView for the view with id {@code priceTitle}.
   */
  @NonNull
  public final TextView priceTitle;

  /**
   * The RelativeLayout for the view with id {@code priceView}.
   */
  @NonNull
  public final RelativeLayout priceView;

  /**
   * The CustomSwipeRefreshLayout for the view with id {@code refreshLayout}.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * The TextView for the view with id {@code settle}.
   */
  @NonNull
  public final TextView settle;

  /**
   * The RecyclerView for the view with id {@code shoppingCarRv}.
   */
  @NonNull
  public final RecyclerView shoppingCarRv;

  /**
   * The View for the view with id {@code statusBar}.
   */
  @NonNull
  public final View statusBar;

  /**
   * The TextView for the view with id {@code symbol}.
   */
  @NonNull
  public final TextView symbol;

  /**
   * The TextView for the view with id {@code title_text}.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The RelativeLayout for the view with id {@code toolbar_content}.
   */
  @NonNull
  public final RelativeLayout toolbarContent;

  /**
   * Called only from bind() once every lookup succeeded, so no field is ever null.
   */
  private ShoppingCarFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView allCheck,
      @NonNull TextView allCheckText, @NonNull ImageView back, @NonNull TextView collect,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull LinearLayout footerView,
      @NonNull LinearLayout operateView, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull RelativeLayout priceView, @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull TextView settle, @NonNull RecyclerView shoppingCarRv, @NonNull View statusBar,
      @NonNull TextView symbol, @NonNull TextView titleText,
      @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.allCheckText = allCheckText;
    this.back = back;
    this.collect = collect;
    this.delete = delete;
    this.edit = edit;
    this.footerView = footerView;
    this.operateView = operateView;
    this.price = price;
    this.priceTitle = priceTitle;
    this.priceView = priceView;
    this.refreshLayout = refreshLayout;
    this.settle = settle;
    this.shoppingCarRv = shoppingCarRv;
    this.statusBar = statusBar;
    this.symbol = symbol;
    this.titleText = titleText;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; the root is added to parent by hand only when
   * attachToParent is true, and a null parent in that case throws.
   */
  @NonNull
  public static ShoppingCarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_car_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are missing the error names the earliest in
   * this list. The root is cast to LinearLayout only at the end.
   */
  @NonNull
  public static ShoppingCarFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that, on break, it still holds the id that failed.
    missingId: {
      id = R.id.allCheck;
      ImageView allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      // The layout ids all_check_text, title_text and toolbar_content are snake_case while the
      // fields are camelCase; renaming an id in the layout must be matched here.
      id = R.id.all_check_text;
      TextView allCheckText = ViewBindings.findChildViewById(rootView, id);
      if (allCheckText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.operateView;
      LinearLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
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

      id = R.id.priceView;
      RelativeLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settle;
      TextView settle = ViewBindings.findChildViewById(rootView, id);
      if (settle == null) {
        break missingId;
      }

      id = R.id.shoppingCarRv;
      RecyclerView shoppingCarRv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarRv == null) {
        break missingId;
      }

      // statusBar is typed as View, so any view class with this id satisfies the check.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      return new ShoppingCarFragmentBinding((LinearLayout) rootView, allCheck, allCheckText, back,
          collect, delete, edit, footerView, operateView, price, priceTitle, priceView, refreshLayout,
          settle, shoppingCarRv, statusBar, symbol, titleText, toolbarContent);
    }
    // Only reachable via break; the resource name makes the missing view identifiable in the crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
