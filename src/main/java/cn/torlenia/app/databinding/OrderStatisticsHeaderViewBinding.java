/*
 * Holds typed references to the order_statistics_header_view layout: TextViews, an EditText, a
 * RadioGroup and two RadioButtons, and the LinearLayout root exposed a second time as itemView.
 * The inflate overloads build the tree and pass the root to bind, which resolves each child in
 * field order and throws NullPointerException naming the first missing id. itemView and getRoot()
 * refer to the same object.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;

public final class OrderStatisticsHeaderViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView date;

  public final LinearLayout itemView;

  public final EditText keyword;

  public final TextView merchantName;

  public final TextView orderCount;

  public final TextView totalPrice;

  public final RadioGroup type;

  public final RadioButton type1;

  public final RadioButton type2;

  private OrderStatisticsHeaderViewBinding(LinearLayout rootView, TextView date,
      LinearLayout itemView, EditText keyword, TextView merchantName, TextView orderCount,
      TextView totalPrice, RadioGroup type, RadioButton type1, RadioButton type2) {
    this.rootView = rootView;
    this.date = date;
    this.itemView = itemView;
    this.keyword = keyword;
    this.merchantName = merchantName;
    this.orderCount = orderCount;
    this.totalPrice = totalPrice;
    this.type = type;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static OrderStatisticsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatisticsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_statistics_header_view, parent, false);
    // attachToParent true requires a non-null parent; the root is added by addView after
    // inflation, not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatisticsHeaderViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // The break exits with id still holding the lookup that failed, so the exception names that
    // child and skips the rest.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // itemView is the root itself, so it is cast rather than searched for, and this cast runs
      // before keyword is looked up: with date present and a non-LinearLayout root,
      // ClassCastException is thrown here even if keyword is also missing.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.orderCount;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // type1 and type2 are searched from the root, not from inside the RadioGroup, so this lookup
      // alone does not check where they sit.
      id = R.id.type;
      RadioGroup type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      return new OrderStatisticsHeaderViewBinding((LinearLayout) rootView, date, itemView, keyword,
          merchantName, orderCount, totalPrice, type, type1, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
