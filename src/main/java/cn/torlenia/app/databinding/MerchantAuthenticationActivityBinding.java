/*
 * Binds merchant_authentication_activity, a LinearLayout root, to 16 typed child views. These are
 * four EditTexts for address, merchant name, real name and telephone, image views for avatar,
 * business licence, merchant image and the real-name rule, text views such as save and chooseArea,
 * and three LinearLayout containers. inflate builds the tree and passes it to bind, which resolves
 * each child in field-declaration order and builds the binding only after every lookup succeeds.
 * The first missing id ends the search and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;

public final class MerchantAuthenticationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activationCodeView;

  /**
   * TextView is the app's cn.torlenia.app.page.widget.TextView, as for areaName, chooseArea,
   * chooseAreaAgain and save.
   */
  @NonNull
  public final TextView activeCodeStatus;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView businessLicense;

  @NonNull
  public final TextView chooseArea;

  @NonNull
  public final TextView chooseAreaAgain;

  @NonNull
  public final LinearLayout licenseView;

  @NonNull
  public final RoundedImageView merchantImage;

  /**
   * Declared as EditText here, while the merchantName id in MerchantActivityBinding is bound as a
   * TextView; each binding types the id by its own layout.
   */
  @NonNull
  public final EditText merchantName;

  @NonNull
  public final EditText realName;

  @NonNull
  public final ImageView realNameRule;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText telephone;

  /**
   * Private, so instances come only from bind. Arguments of equal type, such as the four EditTexts
   * or the three LinearLayouts, must follow field order exactly, since a swap would compile and
   * bind the wrong views.
   */
  private MerchantAuthenticationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activationCodeView, @NonNull TextView activeCodeStatus,
      @NonNull EditText address, @NonNull LinearLayout addressView, @NonNull TextView areaName,
      @NonNull RoundedImageView avatar, @NonNull ImageView businessLicense,
      @NonNull TextView chooseArea, @NonNull TextView chooseAreaAgain,
      @NonNull LinearLayout licenseView, @NonNull RoundedImageView merchantImage,
      @NonNull EditText merchantName, @NonNull EditText realName, @NonNull ImageView realNameRule,
      @NonNull TextView save, @NonNull EditText telephone) {
    this.rootView = rootView;
    this.activationCodeView = activationCodeView;
    this.activeCodeStatus = activeCodeStatus;
    this.address = address;
    this.addressView = addressView;
    this.areaName = areaName;
    this.avatar = avatar;
    this.businessLicense = businessLicense;
    this.chooseArea = chooseArea;
    this.chooseAreaAgain = chooseAreaAgain;
    this.licenseView = licenseView;
    this.merchantImage = merchantImage;
    this.merchantName = merchantName;
    this.realName = realName;
    this.realNameRule = realNameRule;
    this.save = save;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static MerchantAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the add below happens only when requested.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_authentication_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantAuthenticationActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. If avatar
    // and save are both absent, only avatar is reported because its lookup comes first.
    missingId: {
      id = R.id.activationCodeView;
      LinearLayout activationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeView == null) {
        break missingId;
      }

      id = R.id.activeCodeStatus;
      TextView activeCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeCodeStatus == null) {
        break missingId;
      }

      id = R.id.address;
      // A view of a different class under this id fails with ClassCastException at this assignment
      // instead of taking the null path.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.businessLicense;
      ImageView businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.chooseArea;
      TextView chooseArea = ViewBindings.findChildViewById(rootView, id);
      if (chooseArea == null) {
        break missingId;
      }

      id = R.id.chooseAreaAgain;
      TextView chooseAreaAgain = ViewBindings.findChildViewById(rootView, id);
      if (chooseAreaAgain == null) {
        break missingId;
      }

      id = R.id.licenseView;
      LinearLayout licenseView = ViewBindings.findChildViewById(rootView, id);
      if (licenseView == null) {
        break missingId;
      }

      id = R.id.merchantImage;
      RoundedImageView merchantImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.merchantName;
      EditText merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.realName;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realNameRule;
      ImageView realNameRule = ViewBindings.findChildViewById(rootView, id);
      if (realNameRule == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // Reached only when all 16 lookups found a view, and the cast requires the layout root to be
      // a LinearLayout.
      return new MerchantAuthenticationActivityBinding((LinearLayout) rootView,
          activationCodeView, activeCodeStatus, address, addressView, areaName, avatar,
          businessLicense, chooseArea, chooseAreaAgain, licenseView, merchantImage, merchantName,
          realName, realNameRule, save, telephone);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
