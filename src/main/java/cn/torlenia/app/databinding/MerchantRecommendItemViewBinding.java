/*
 * Binds a merchant recommendation item, a RoundLinearLayout root with nine looked-up children.
 * These include a RecyclerView for recommended goods. The binding also exposes itemView, which is
 * the root itself and not a child. Both inflate overloads feed bind. bind searches each child in a
 * fixed order, throws at the first absent id, and otherwise passes everything to the private
 * constructor. Every field of a returned binding is non-null, and itemView and getRoot() refer to
 * one object.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class MerchantRecommendItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final TextView collectStatus;

  /**
   * This is the same object as rootView. bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final RoundLinearLayout itemView;

  @NonNull
  public final RoundedImageView merchantAvatar;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final RecyclerView merchantRecommendGoodRv;

  @NonNull
  public final TextView postageScore;

  @NonNull
  public final TextView productScore;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView serviceScore;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private MerchantRecommendItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView collectCount, @NonNull TextView collectStatus,
      @NonNull RoundLinearLayout itemView, @NonNull RoundedImageView merchantAvatar,
      @NonNull TextView merchantName, @NonNull RecyclerView merchantRecommendGoodRv,
      @NonNull TextView postageScore, @NonNull TextView productScore, @NonNull TextView remark,
      @NonNull TextView serviceScore) {
    this.rootView = rootView;
    this.collectCount = collectCount;
    this.collectStatus = collectStatus;
    this.itemView = itemView;
    this.merchantAvatar = merchantAvatar;
    this.merchantName = merchantName;
    this.merchantRecommendGoodRv = merchantRecommendGoodRv;
    this.postageScore = postageScore;
    this.productScore = productScore;
    this.remark = remark;
    this.serviceScore = serviceScore;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_recommend_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantRecommendItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the failing view. For example,
      // if collectCount and collectStatus exist but merchantAvatar does not, the message names
      // merchantAvatar.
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

      // There is no lookup and no id update here. A wrong root type throws ClassCastException
      // directly rather than the missing-view exception.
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

      id = R.id.merchantRecommendGoodRv;
      // The typed lookup throws ClassCastException if a view with this id exists but is not a
      // RecyclerView.
      RecyclerView merchantRecommendGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (merchantRecommendGoodRv == null) {
        break missingId;
      }

      id = R.id.postageScore;
      TextView postageScore = ViewBindings.findChildViewById(rootView, id);
      if (postageScore == null) {
        break missingId;
      }

      id = R.id.productScore;
      TextView productScore = ViewBindings.findChildViewById(rootView, id);
      if (productScore == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.serviceScore;
      TextView serviceScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceScore == null) {
        break missingId;
      }

      // This passes the same root object twice, once as rootView and once as itemView.
      return new MerchantRecommendItemViewBinding((RoundLinearLayout) rootView, collectCount,
          collectStatus, itemView, merchantAvatar, merchantName, merchantRecommendGoodRv,
          postageScore, productScore, remark, serviceScore);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
