/*
 * Binds the merchant info screen, a ScrollView root with ten required children: seven of the app's
 * TextView, one RoundedImageView and two RoundLinearLayout containers. Callers either inflate the
 * layout or hand an existing view to bind. Both paths end in bind, which checks the ids in a fixed
 * alphabetical order and throws at the first absent one. A successful bind gives a binding whose
 * public final fields are all non-null references into the same view tree. The binding only holds
 * references; filling in text or images is left to the caller.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

public final class MerchantInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView careCount;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RoundLinearLayout introduceView;

  @NonNull
  public final TextView isCare;

  /**
   * The typed lookup in bind throws ClassCastException if a view with this id exists but is not
   * this RoundedImageView class.
   */
  @NonNull
  public final RoundedImageView merchantAvatar;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final RoundLinearLayout merchantView;

  @NonNull
  public final TextView postageScore;

  @NonNull
  public final TextView productScore;

  @NonNull
  public final TextView serviceScore;

  /**
   * The parameter order matches the lookup order in bind. The constructor is private, so no caller
   * can pass a null child.
   */
  private MerchantInfoActivityBinding(@NonNull ScrollView rootView, @NonNull TextView careCount,
      @NonNull TextView introduce, @NonNull RoundLinearLayout introduceView,
      @NonNull TextView isCare, @NonNull RoundedImageView merchantAvatar,
      @NonNull TextView merchantName, @NonNull RoundLinearLayout merchantView,
      @NonNull TextView postageScore, @NonNull TextView productScore,
      @NonNull TextView serviceScore) {
    this.rootView = rootView;
    this.careCount = careCount;
    this.introduce = introduce;
    this.introduceView = introduceView;
    this.isCare = isCare;
    this.merchantAvatar = merchantAvatar;
    this.merchantName = merchantName;
    this.merchantView = merchantView;
    this.postageScore = postageScore;
    this.productScore = productScore;
    this.serviceScore = serviceScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. addView below runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.merchant_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantInfoActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Only the first absent id in this sequence is reported. If both isCare and serviceScore are
      // missing, the exception names isCare and serviceScore is never searched for.
      id = R.id.careCount;
      TextView careCount = ViewBindings.findChildViewById(rootView, id);
      if (careCount == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduceView;
      RoundLinearLayout introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.isCare;
      TextView isCare = ViewBindings.findChildViewById(rootView, id);
      if (isCare == null) {
        break missingId;
      }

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

      id = R.id.merchantView;
      RoundLinearLayout merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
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

      id = R.id.serviceScore;
      TextView serviceScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      return new MerchantInfoActivityBinding((ScrollView) rootView, careCount, introduce,
          introduceView, isCare, merchantAvatar, merchantName, merchantView, postageScore,
          productScore, serviceScore);
    }
    // This runs only on the failure path. It turns the numeric id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
