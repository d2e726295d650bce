/*
 * Binds the choose_payment_dialog layout, whose root is a RoundLinearLayout, to typed fields: the
 * close image, the title, symbol and price texts, and the alipayView and wechatPayView rows. Both
 * inflate overloads end in bind, which resolves the six children once in a fixed order and fails
 * on the first one that is absent. Once built, the binding's public final fields can be used
 * without further lookups or null checks.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class ChoosePaymentDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wechatPayView;

  private ChoosePaymentDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout alipayView, @NonNull ImageView close, @NonNull TextView price,
      @NonNull TextView symbol, @NonNull TextView title, @NonNull LinearLayout wechatPayView) {
    this.rootView = rootView;
    this.alipayView = alipayView;
    this.close = close;
    this.price = price;
    this.symbol = symbol;
    this.title = title;
    this.wechatPayView = wechatPayView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the same root that bind received, typed as RoundLinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ChoosePaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it. The view is added
    // below only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.choose_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is alipayView, close, price, symbol, title, wechatPayView. If both price and
    // title were missing, the error would name price, because id still holds it when the break
    // leaves this block.
    missingId: {
      id = R.id.alipayView;
      LinearLayout alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechatPayView;
      LinearLayout wechatPayView = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayView == null) {
        break missingId;
      }

      return new ChoosePaymentDialogBinding((RoundLinearLayout) rootView, alipayView, close, price,
          symbol, title, wechatPayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
