/*
 * Binds the collect_merchant_item_view layout, whose root is a RoundLinearLayout that is also
 * exposed as itemView. inflate inflates the layout and hands the root to bind. bind looks up
 * collectCount, collectStatus, merchantAvatar and merchantName by id and builds the binding only
 * if all four are present. Otherwise it throws, naming the first missing id.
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

public final class CollectMerchantItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final TextView collectStatus;

  /**
   * Refers to the root view, the same instance that getRoot returns.
   */
  @NonNull
  public final RoundLinearLayout itemView;

  @NonNull
  public final RoundedImageView merchantAvatar;

  @NonNull
  public final TextView merchantName;

  private CollectMerchantItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView collectCount, @NonNull TextView collectStatus,
      @NonNull RoundLinearLayout itemView, @NonNull RoundedImageView merchantAvatar,
      @NonNull TextView merchantName) {
    this.rootView = rootView;
    this.collectCount = collectCount;
    this.collectStatus = collectStatus;
    this.itemView = itemView;
    this.merchantAvatar = merchantAvatar;
    this.merchantName = merchantName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectMerchantItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind casts to
    // RoundLinearLayout.
    View root = inflater.inflate(R.layout.collect_merchant_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectMerchantItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collectCount;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.collectStatus;
      TextView collectStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectStatus == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot break out of the block. A root of another
      // type throws ClassCastException at this point, before merchantAvatar is searched for.
      RoundLinearLayout itemView = (RoundLinearLayout) rootView;

      id = R.id.merchantAvatar;
      RoundedImageView merchantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (merchantAvatar == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      // Reached only when all four id lookups succeeded. The root is passed twice, as rootView and
      // as itemView.
      return new CollectMerchantItemViewBinding((RoundLinearLayout) rootView, collectCount,
          collectStatus, itemView, merchantAvatar, merchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
