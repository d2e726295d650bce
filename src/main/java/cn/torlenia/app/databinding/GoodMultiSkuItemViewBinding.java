/*
 * Gives typed access to the two children of the good_multi_sku_item_view layout: a TextView and a
 * TagFlowLayout under a LinearLayout root. inflate creates the tree and then calls bind. bind
 * checks skuName and then skuOptionTfl, and builds the binding only if both are found.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.flowlayout.TagFlowLayout;

public final class GoodMultiSkuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TagFlowLayout skuOptionTfl;

  /**
   * Reachable only from bind, once both lookups have succeeded.
   */
  private GoodMultiSkuItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView skuName,
      @NonNull TagFlowLayout skuOptionTfl) {
    this.rootView = rootView;
    this.skuName = skuName;
    this.skuOptionTfl = skuOptionTfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodMultiSkuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodMultiSkuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, if any, is used only
    // for layout params before the optional manual add.
    View root = inflater.inflate(R.layout.good_multi_sku_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodMultiSkuItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If skuName is missing, the break happens before skuOptionTfl is looked up, so the error
    // names skuName even when both are absent.
    missingId: {
      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.skuOptionTfl;
      TagFlowLayout skuOptionTfl = ViewBindings.findChildViewById(rootView, id);
      if (skuOptionTfl == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new GoodMultiSkuItemViewBinding((LinearLayout) rootView, skuName, skuOptionTfl);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
