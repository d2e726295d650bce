/*
 * Binds the choose_merchant_dialog layout, rooted in a RoundLinearLayout, to five typed fields: an
 * ImageView named close, an EditText named keyword, a RecyclerView, a LinearLayout and a title
 * TextView. inflate builds the tree, and bind resolves each child by ID in that order. It throws a
 * NullPointerException with the resource name of the first one missing, so every field of a
 * returned binding is non-null.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class ChooseMerchantDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView merchantRv;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView title;

  private ChooseMerchantDialogBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText keyword, @NonNull RecyclerView merchantRv,
      @NonNull LinearLayout searchView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.keyword = keyword;
    this.merchantRv = merchantRv;
    this.searchView = searchView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMerchantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMerchantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens only through
    // addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.choose_merchant_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMerchantDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the labeled block can report which view was
    // absent.
    int id;
    // The lookup order is close, keyword, merchantRv, searchView, title. With keyword and title
    // both missing, the message names keyword.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.merchantRv;
      RecyclerView merchantRv = ViewBindings.findChildViewById(rootView, id);
      if (merchantRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RoundLinearLayout.
      return new ChooseMerchantDialogBinding((RoundLinearLayout) rootView, close, keyword,
          merchantRv, searchView, title);
    }
    // Reached only through a break; the numeric ID is turned into its package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
