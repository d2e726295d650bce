/*
 * Gives screen code typed references to the views of the good_detail_activity layout, so it can
 * reach each one without its own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already have. bind
 * looks up every required id under the root, and the first id it cannot find stops the binding
 * with a NullPointerException naming that id. Only when every lookup succeeds does it pass the
 * views to the private constructor, which stores them in final fields. The root of the tree must
 * be a RelativeLayout, because bind casts it before construction.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;
import cn.torlenia.app.page.widget.roundLayout.RoundRelativeLayout;

import com.chaincotec.richtext.RichEditor;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances cannot change after construction: every field is final and set once by the private
 * constructor, and there are no setters. A screen that inflates the layout again therefore needs a
 * new binding rather than an update to this one.
 */
public final class GoodDetailActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind fills it by casting the
   * view it was given, so the declared RelativeLayout type is also a requirement on that view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field points at the view found by its same-named id inside rootView. bind refuses
   * to build the object if any of them is absent, which is why each can be marked NonNull and read
   * without a null check.
   */
  @NonNull
  public final ImageView activityIcon;

  /**
   * TextView here and in most fields below is the app's cn.torlenia.app.page.widget.TextView,
   * brought in by the import, not the framework class. The lookup in bind casts to that class, so
   * a plain framework TextView at this id would throw ClassCastException.
   */
  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final TextView activityPriceTitle;

  @NonNull
  public final LinearLayout activityPriceView;

  @NonNull
  public final LinearLayout activityTimeView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView activityUnit;

  @NonNull
  public final RelativeLayout attributeView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the library's BannerViewPager, so the view at R.id.bannerView must be that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView buyDesc;

  @NonNull
  public final LinearLayout chooseSku;

  @NonNull
  public final View chooseSkuLine;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectText;

  /**
   * comment, commentTab and commentText form a trio whose pattern repeats for detail, product and
   * support, and for the multiSkuChoose and multiSkuConfirm prefixes. Each member is a separate
   * required lookup, so removing any one view from the layout makes bind throw even when the other
   * two remain.
   */
  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final View commentTab;

  @NonNull
  public final TextView commentText;

  /**
   * container is located by id inside rootView like any other field and is a different view from
   * rootView itself, which only getRoot exposes.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final View couponLine;

  @NonNull
  public final LinearLayout couponView;

  /**
   * day, dayUnit, hour, minute and second are separate text fields. The binding holds no timer or
   * value for them, so whatever fills them must update each field itself.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayUnit;

  @NonNull
  public final RelativeLayout detail;

  @NonNull
  public final View detailTab;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView enterMerchant;

  @NonNull
  public final LinearLayout goodComment;

  /**
   * One of five RecyclerView fields, along with goodRv, groupRv, integralGoodRv and singleSkuRv.
   * The binding only locates them and sets no adapter or layout manager, so screen code must
   * attach those before any items can appear.
   */
  @NonNull
  public final RecyclerView goodCommentRv;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final TextView groupBuy;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView groupMore;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final ImageView groupToRight;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final TextView hour;

  @NonNull
  public final RecyclerView integralGoodRv;

  @NonNull
  public final TextView integralPrice;

  @NonNull
  public final RelativeLayout integralPriceView;

  @NonNull
  public final LinearLayout integralRecommendView;

  @NonNull
  public final TextView integralSale;

  @NonNull
  public final TextView integralUnit;

  @NonNull
  public final LinearLayout merchant;

  /**
   * Uses the app's RoundedImageView rather than ImageView. Replacing the layout element with a
   * plain ImageView would make bind throw ClassCastException at this lookup.
   */
  @NonNull
  public final RoundedImageView merchantAvatar;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final LinearLayout merchantView;

  @NonNull
  public final TextView minute;

  /**
   * Unlike its neighbours, this field uses the framework android.widget.TextView, written fully
   * qualified because the short name TextView in this file already means the app's class.
   */
  @NonNull
  public final android.widget.TextView multiSkuChooseNumber;

  @NonNull
  public final View multiSkuChooseTab;

  @NonNull
  public final TextView multiSkuChooseText;

  @NonNull
  public final RelativeLayout multiSkuChooseView;

  @NonNull
  public final ImageView multiSkuClose;

  @NonNull
  public final View multiSkuConfirmTab;

  @NonNull
  public final TextView multiSkuConfirmText;

  @NonNull
  public final RelativeLayout multiSkuConfirmView;

  /**
   * Typed as the androidx.viewpager ViewPager, so the layout element at this id must be that class
   * or a subclass.
   */
  @NonNull
  public final ViewPager multiSkuViewPager;

  @NonNull
  public final RoundLinearLayout multipleSkuView;

  @NonNull
  public final RelativeLayout normalPriceView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView postageScore;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout product;

  @NonNull
  public final TextView productScore;

  @NonNull
  public final View productTab;

  @NonNull
  public final TextView productText;

  @NonNull
  public final LinearLayout recommendParentView;

  @NonNull
  public final LinearLayout recommendView;

  @NonNull
  public final TextView remark;

  /**
   * remarkView, multipleSkuView and singleSkuView use the app's round layout classes. As with
   * every typed field, the layout must declare those exact classes or subclasses of them at these
   * ids.
   */
  @NonNull
  public final RoundRelativeLayout remarkView;

  /**
   * Only the reference to the NestedScrollView is kept here. Scroll listeners and scroll positions
   * are left to the code that uses the binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView second;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final TextView serviceScore;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView shoppingCar;

  /**
   * The second field typed as the framework android.widget.TextView instead of the app's TextView.
   * The same cast rule applies to it as to multiSkuChooseNumber.
   */
  @NonNull
  public final android.widget.TextView shoppingCarCount;

  /**
   * The field name singBuyDesc matches R.id.singBuyDesc exactly. Renaming the id in the layout
   * alone removes that constant and stops this class from compiling, so both must change together.
   */
  @NonNull
  public final TextView singBuyDesc;

  @NonNull
  public final TextView singlePrice;

  @NonNull
  public final TextView singleSkuAddShoppingCar;

  @NonNull
  public final TextView singleSkuBuy;

  @NonNull
  public final ImageView singleSkuClose;

  @NonNull
  public final TextView singleSkuName;

  @NonNull
  public final RecyclerView singleSkuRv;

  @NonNull
  public final TextView singleSkuSymbol;

  @NonNull
  public final RoundLinearLayout singleSkuView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout support;

  @NonNull
  public final View supportTab;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final LinearLayout timeView;

  /**
   * toolbarBack and back are separate ids with separate lookups. back must be an ImageView, while
   * toolbarBack, typed as View, may be any widget.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView unit;

  /**
   * Typed as the library's RichEditor, which is the class the matching lookup in bind casts to.
   */
  @NonNull
  public final RichEditor webView;

  /**
   * Private, so bind is its only caller. It stores each argument unchanged and does no checks of
   * its own, relying on bind to have rejected missing views. Many parameters share a type, so the
   * argument list in bind must keep exactly this order: swapping price and originalPrice, for
   * example, would still compile but would leave each field pointing at the other's view.
   */
  private GoodDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull TextView activityPrice,
      @NonNull TextView activityPriceTitle, @NonNull LinearLayout activityPriceView,
      @NonNull LinearLayout activityTimeView, @NonNull TextView activityTitle,
      @NonNull TextView activityUnit, @NonNull RelativeLayout attributeView, @NonNull ImageView back,
      @NonNull BannerViewPager bannerView, @NonNull TextView buy, @NonNull TextView buyDesc,
      @NonNull LinearLayout chooseSku, @NonNull View chooseSkuLine, @NonNull LinearLayout collect,
      @NonNull TextView collectCount, @NonNull ImageView collectIcon, @NonNull TextView collectText,
      @NonNull RelativeLayout comment, @NonNull View commentTab, @NonNull TextView commentText,
      @NonNull LinearLayout container, @NonNull TextView couponCount, @NonNull View couponLine,
      @NonNull LinearLayout couponView, @NonNull TextView day, @NonNull TextView dayUnit,
      @NonNull RelativeLayout detail, @NonNull View detailTab, @NonNull TextView detailText,
      @NonNull TextView enterMerchant, @NonNull LinearLayout goodComment,
      @NonNull RecyclerView goodCommentRv, @NonNull TextView goodName, @NonNull RecyclerView goodRv,
      @NonNull TextView groupBuy, @NonNull View groupLine, @NonNull TextView groupMore,
      @NonNull TextView groupNumber, @NonNull RecyclerView groupRv, @NonNull ImageView groupToRight,
      @NonNull LinearLayout groupView, @NonNull TextView hour,
      @NonNull RecyclerView integralGoodRv, @NonNull TextView integralPrice,
      @NonNull RelativeLayout integralPriceView, @NonNull LinearLayout integralRecommendView,
      @NonNull TextView integralSale, @NonNull TextView integralUnit,
      @NonNull LinearLayout merchant, @NonNull RoundedImageView merchantAvatar,
      @NonNull TextView merchantName, @NonNull LinearLayout merchantView, @NonNull TextView minute,
      @NonNull android.widget.TextView multiSkuChooseNumber, @NonNull View multiSkuChooseTab,
      @NonNull TextView multiSkuChooseText, @NonNull RelativeLayout multiSkuChooseView,
      @NonNull ImageView multiSkuClose, @NonNull View multiSkuConfirmTab,
      @NonNull TextView multiSkuConfirmText, @NonNull RelativeLayout multiSkuConfirmView,
      @NonNull ViewPager multiSkuViewPager, @NonNull RoundLinearLayout multipleSkuView,
      @NonNull RelativeLayout normalPriceView, @NonNull TextView originalPrice,
      @NonNull TextView postageScore, @NonNull TextView price, @NonNull RelativeLayout product,
      @NonNull TextView productScore, @NonNull View productTab, @NonNull TextView productText,
      @NonNull LinearLayout recommendParentView, @NonNull LinearLayout recommendView,
      @NonNull TextView remark, @NonNull RoundRelativeLayout remarkView,
      @NonNull NestedScrollView scrollView, @NonNull TextView second, @NonNull LinearLayout service,
      @NonNull TextView serviceScore, @NonNull ImageView share, @NonNull ImageView shoppingCar,
      @NonNull android.widget.TextView shoppingCarCount, @NonNull TextView singBuyDesc,
      @NonNull TextView singlePrice, @NonNull TextView singleSkuAddShoppingCar,
      @NonNull TextView singleSkuBuy, @NonNull ImageView singleSkuClose,
      @NonNull TextView singleSkuName, @NonNull RecyclerView singleSkuRv,
      @NonNull TextView singleSkuSymbol, @NonNull RoundLinearLayout singleSkuView,
      @NonNull View statusBar, @NonNull RelativeLayout support, @NonNull View supportTab,
      @NonNull TextView supportText, @NonNull LinearLayout tabView,
      @NonNull LinearLayout timeView, @NonNull View toolbarBack, @NonNull TextView unit,
      @NonNull RichEditor webView) {
    // Assignments follow the parameter order. A new field needs a matching parameter, an
    // assignment here and a lookup in bind; a final field left unassigned is rejected by the Java
    // compiler.
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.activityPrice = activityPrice;
    this.activityPriceTitle = activityPriceTitle;
    this.activityPriceView = activityPriceView;
    this.activityTimeView = activityTimeView;
    this.activityTitle = activityTitle;
    this.activityUnit = activityUnit;
    this.attributeView = attributeView;
    this.back = back;
    this.bannerView = bannerView;
    this.buy = buy;
    this.buyDesc = buyDesc;
    this.chooseSku = chooseSku;
    this.chooseSkuLine = chooseSkuLine;
    this.collect = collect;
    this.collectCount = collectCount;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.comment = comment;
    this.commentTab = commentTab;
    this.commentText = commentText;
    this.container = container;
    this.couponCount = couponCount;
    this.couponLine = couponLine;
    this.couponView = couponView;
    this.day = day;
    this.dayUnit = dayUnit;
    this.detail = detail;
    this.detailTab = detailTab;
    this.detailText = detailText;
    this.enterMerchant = enterMerchant;
    this.goodComment = goodComment;
    this.goodCommentRv = goodCommentRv;
    this.goodName = goodName;
    this.goodRv = goodRv;
    this.groupBuy = groupBuy;
    this.groupLine = groupLine;
    this.groupMore = groupMore;
    this.groupNumber = groupNumber;
    this.groupRv = groupRv;
    this.groupToRight = groupToRight;
    this.groupView = groupView;
    this.hour = hour;
    this.integralGoodRv = integralGoodRv;
    this.integralPrice = integralPrice;
    this.integralPriceView = integralPriceView;
    this.integralRecommendView = integralRecommendView;
    this.integralSale = integralSale;
    this.integralUnit = integralUnit;
    this.merchant = merchant;
    this.merchantAvatar = merchantAvatar;
    this.merchantName = merchantName;
    this.merchantView = merchantView;
    this.minute = minute;
    this.multiSkuChooseNumber = multiSkuChooseNumber;
    this.multiSkuChooseTab = multiSkuChooseTab;
    this.multiSkuChooseText = multiSkuChooseText;
    this.multiSkuChooseView = multiSkuChooseView;
    this.multiSkuClose = multiSkuClose;
    this.multiSkuConfirmTab = multiSkuConfirmTab;
    this.multiSkuConfirmText = multiSkuConfirmText;
    this.multiSkuConfirmView = multiSkuConfirmView;
    this.multiSkuViewPager = multiSkuViewPager;
    this.multipleSkuView = multipleSkuView;
    this.normalPriceView = normalPriceView;
    this.originalPrice = originalPrice;
    this.postageScore = postageScore;
    this.price = price;
    this.product = product;
    this.productScore = productScore;
    this.productTab = productTab;
    this.productText = productText;
    this.recommendParentView = recommendParentView;
    this.recommendView = recommendView;
    this.remark = remark;
    this.remarkView = remarkView;
    this.scrollView = scrollView;
    this.second = second;
    this.service = service;
    this.serviceScore = serviceScore;
    this.share = share;
    this.shoppingCar = shoppingCar;
    this.shoppingCarCount = shoppingCarCount;
    this.singBuyDesc = singBuyDesc;
    this.singlePrice = singlePrice;
    this.singleSkuAddShoppingCar = singleSkuAddShoppingCar;
    this.singleSkuBuy = singleSkuBuy;
    this.singleSkuClose = singleSkuClose;
    this.singleSkuName = singleSkuName;
    this.singleSkuRv = singleSkuRv;
    this.singleSkuSymbol = singleSkuSymbol;
    this.singleSkuView = singleSkuView;
    this.statusBar = statusBar;
    this.support = support;
    this.supportTab = supportTab;
    this.supportText = supportText;
    this.tabView = tabView;
    this.timeView = timeView;
    this.toolbarBack = toolbarBack;
    this.unit = unit;
    this.webView = webView;
  }

  /**
   * Implements ViewBinding by returning the stored root. The covariant RelativeLayout return type
   * lets callers use RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a tree with no parent, this form forwards a null parent and false. The layout is inflated
   * detached, so no parent supplies LayoutParams for the root's layout_* attributes.
   */
  @NonNull
  public static GoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * directly. When it is false, parent may be null, and if present it is used only so the inflater
   * can build LayoutParams for the new root.
   */
  @NonNull
  public static GoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. When
    // LayoutInflater attaches, it returns the parent instead of the layout root, and bind needs
    // the layout root itself. Passing parent still lets the inflater create LayoutParams that
    // match the parent's type.
    View root = inflater.inflate(R.layout.good_detail_activity, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, puts the new view in parent as the inflater would, while
      // root still refers to the layout's RelativeLayout. addView uses the LayoutParams the
      // inflater already set on it.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing and bind throws, root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout. Each lookup checks that the view
   * exists and, through its typed local, what class it is. bind returns a fully built binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static GoodDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block gives every failure a single exit. Each null check breaks out of it,
    // skipping the return, so control reaches the code after the block only when some view was
    // missing.
    missingId: {
      // id is set before each lookup, so when a check breaks out it still holds the id that
      // failed. Example: if activityIcon and activityPrice are found but activityPriceTitle is
      // not, id equals R.id.activityPriceTitle at the break, and the error names that id.
      id = R.id.activityIcon;
      // findChildViewById looks for the id among the views inside rootView. Its result is cast to
      // the local's declared type, so a view with the right id but the wrong class throws
      // ClassCastException here rather than reaching the null check.
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activityPrice;
      TextView activityPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPrice == null) {
        break missingId;
      }

      id = R.id.activityPriceTitle;
      TextView activityPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceTitle == null) {
        break missingId;
      }

      // Lookups run in the same name order as the fields, so the first missing id reported is the
      // earliest by that order, not the earliest in the layout file.
      id = R.id.activityPriceView;
      LinearLayout activityPriceView = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceView == null) {
        break missingId;
      }

      id = R.id.activityTimeView;
      LinearLayout activityTimeView = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeView == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activityUnit;
      TextView activityUnit = ViewBindings.findChildViewById(rootView, id);
      if (activityUnit == null) {
        break missingId;
      }

      id = R.id.attributeView;
      RelativeLayout attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buyDesc;
      TextView buyDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyDesc == null) {
        break missingId;
      }

      id = R.id.chooseSku;
      LinearLayout chooseSku = ViewBindings.findChildViewById(rootView, id);
      if (chooseSku == null) {
        break missingId;
      }

      id = R.id.chooseSkuLine;
      // A local typed as View accepts whatever class is at the id. For this lookup and the other
      // View-typed ones (the tab, line, statusBar and toolbarBack views), only presence is
      // checked.
      View chooseSkuLine = ViewBindings.findChildViewById(rootView, id);
      if (chooseSkuLine == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collectCount;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.collectIcon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.comment;
      RelativeLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentTab;
      View commentTab = ViewBindings.findChildViewById(rootView, id);
      if (commentTab == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.couponCount;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.couponLine;
      View couponLine = ViewBindings.findChildViewById(rootView, id);
      if (couponLine == null) {
        break missingId;
      }

      id = R.id.couponView;
      LinearLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayUnit;
      TextView dayUnit = ViewBindings.findChildViewById(rootView, id);
      if (dayUnit == null) {
        break missingId;
      }

      id = R.id.detail;
      RelativeLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailTab;
      View detailTab = ViewBindings.findChildViewById(rootView, id);
      if (detailTab == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.enterMerchant;
      TextView enterMerchant = ViewBindings.findChildViewById(rootView, id);
      if (enterMerchant == null) {
        break missingId;
      }

      id = R.id.goodComment;
      LinearLayout goodComment = ViewBindings.findChildViewById(rootView, id);
      if (goodComment == null) {
        break missingId;
      }

      id = R.id.goodCommentRv;
      RecyclerView goodCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentRv == null) {
        break missingId;
      }

      id = R.id.goodName;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.groupBuy;
      TextView groupBuy = ViewBindings.findChildViewById(rootView, id);
      if (groupBuy == null) {
        break missingId;
      }

      id = R.id.groupLine;
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.groupMore;
      TextView groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.groupRv;
      RecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.groupToRight;
      ImageView groupToRight = ViewBindings.findChildViewById(rootView, id);
      if (groupToRight == null) {
        break missingId;
      }

      id = R.id.groupView;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.integralGoodRv;
      RecyclerView integralGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (integralGoodRv == null) {
        break missingId;
      }

      id = R.id.integralPrice;
      TextView integralPrice = ViewBindings.findChildViewById(rootView, id);
      if (integralPrice == null) {
        break missingId;
      }

      id = R.id.integralPriceView;
      RelativeLayout integralPriceView = ViewBindings.findChildViewById(rootView, id);
      if (integralPriceView == null) {
        break missingId;
      }

      id = R.id.integralRecommendView;
      LinearLayout integralRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (integralRecommendView == null) {
        break missingId;
      }

      id = R.id.integralSale;
      TextView integralSale = ViewBindings.findChildViewById(rootView, id);
      if (integralSale == null) {
        break missingId;
      }

      id = R.id.integralUnit;
      TextView integralUnit = ViewBindings.findChildViewById(rootView, id);
      if (integralUnit == null) {
        break missingId;
      }

      id = R.id.merchant;
      LinearLayout merchant = ViewBindings.findChildViewById(rootView, id);
      if (merchant == null) {
        break missingId;
      }

      id = R.id.merchantAvatar;
      // The RoundedImageView local makes this lookup reject any other image view class at
      // R.id.merchantAvatar.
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
      LinearLayout merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.multiSkuChooseNumber;
      // The cast target is the framework TextView, so any android.widget.TextView subclass at this
      // id passes, including the app's own TextView if it is one.
      android.widget.TextView multiSkuChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuChooseNumber == null) {
        break missingId;
      }

      id = R.id.multiSkuChooseTab;
      View multiSkuChooseTab = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuChooseTab == null) {
        break missingId;
      }

      id = R.id.multiSkuChooseText;
      TextView multiSkuChooseText = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuChooseText == null) {
        break missingId;
      }

      id = R.id.multiSkuChooseView;
      RelativeLayout multiSkuChooseView = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuChooseView == null) {
        break missingId;
      }

      id = R.id.multiSkuClose;
      ImageView multiSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuClose == null) {
        break missingId;
      }

      id = R.id.multiSkuConfirmTab;
      View multiSkuConfirmTab = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuConfirmTab == null) {
        break missingId;
      }

      id = R.id.multiSkuConfirmText;
      TextView multiSkuConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuConfirmText == null) {
        break missingId;
      }

      id = R.id.multiSkuConfirmView;
      RelativeLayout multiSkuConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuConfirmView == null) {
        break missingId;
      }

      id = R.id.multiSkuViewPager;
      ViewPager multiSkuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (multiSkuViewPager == null) {
        break missingId;
      }

      id = R.id.multipleSkuView;
      RoundLinearLayout multipleSkuView = ViewBindings.findChildViewById(rootView, id);
      if (multipleSkuView == null) {
        break missingId;
      }

      id = R.id.normalPriceView;
      RelativeLayout normalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (normalPriceView == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.postageScore;
      TextView postageScore = ViewBindings.findChildViewById(rootView, id);
      if (postageScore == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      RelativeLayout product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.productScore;
      TextView productScore = ViewBindings.findChildViewById(rootView, id);
      if (productScore == null) {
        break missingId;
      }

      id = R.id.productTab;
      View productTab = ViewBindings.findChildViewById(rootView, id);
      if (productTab == null) {
        break missingId;
      }

      id = R.id.productText;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.recommendParentView;
      LinearLayout recommendParentView = ViewBindings.findChildViewById(rootView, id);
      if (recommendParentView == null) {
        break missingId;
      }

      id = R.id.recommendView;
      LinearLayout recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkView;
      RoundRelativeLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.serviceScore;
      TextView serviceScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceScore == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shoppingCar;
      ImageView shoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCar == null) {
        break missingId;
      }

      id = R.id.shoppingCarCount;
      // Like multiSkuChooseNumber, this lookup casts to the framework TextView, not the app's
      // class used by the neighbouring lookups.
      android.widget.TextView shoppingCarCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarCount == null) {
        break missingId;
      }

      id = R.id.singBuyDesc;
      TextView singBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (singBuyDesc == null) {
        break missingId;
      }

      id = R.id.singlePrice;
      TextView singlePrice = ViewBindings.findChildViewById(rootView, id);
      if (singlePrice == null) {
        break missingId;
      }

      id = R.id.singleSkuAddShoppingCar;
      TextView singleSkuAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.singleSkuBuy;
      TextView singleSkuBuy = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuBuy == null) {
        break missingId;
      }

      id = R.id.singleSkuClose;
      ImageView singleSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuClose == null) {
        break missingId;
      }

      id = R.id.singleSkuName;
      TextView singleSkuName = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuName == null) {
        break missingId;
      }

      id = R.id.singleSkuRv;
      RecyclerView singleSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuRv == null) {
        break missingId;
      }

      id = R.id.singleSkuSymbol;
      TextView singleSkuSymbol = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuSymbol == null) {
        break missingId;
      }

      id = R.id.singleSkuView;
      RoundLinearLayout singleSkuView = ViewBindings.findChildViewById(rootView, id);
      if (singleSkuView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.support;
      RelativeLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportTab;
      View supportTab = ViewBindings.findChildViewById(rootView, id);
      if (supportTab == null) {
        break missingId;
      }

      id = R.id.supportText;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last lookup. Getting past its null check means every earlier id was also found.
      RichEditor webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout happens
      // here, after all the searches, so a tree with a different root class that holds every id
      // fails with ClassCastException rather than the missing-view error.
      return new GoodDetailActivityBinding((RelativeLayout) rootView, activityIcon, activityPrice,
          activityPriceTitle, activityPriceView, activityTimeView, activityTitle, activityUnit,
          attributeView, back, bannerView, buy, buyDesc, chooseSku, chooseSkuLine, collect,
          collectCount, collectIcon, collectText, comment, commentTab, commentText, container,
          couponCount, couponLine, couponView, day, dayUnit, detail, detailTab, detailText,
          enterMerchant, goodComment, goodCommentRv, goodName, goodRv, groupBuy, groupLine,
          groupMore, groupNumber, groupRv, groupToRight, groupView, hour, integralGoodRv,
          integralPrice, integralPriceView, integralRecommendView, integralSale, integralUnit,
          merchant, merchantAvatar, merchantName, merchantView, minute, multiSkuChooseNumber,
          multiSkuChooseTab, multiSkuChooseText, multiSkuChooseView, multiSkuClose,
          multiSkuConfirmTab, multiSkuConfirmText, multiSkuConfirmView, multiSkuViewPager,
          multipleSkuView, normalPriceView, originalPrice, postageScore, price, product,
          productScore, productTab, productText, recommendParentView, recommendView, remark,
          remarkView, scrollView, second, service, serviceScore, share, shoppingCar,
          shoppingCarCount, singBuyDesc, singlePrice, singleSkuAddShoppingCar, singleSkuBuy,
          singleSkuClose, singleSkuName, singleSkuRv, singleSkuSymbol, singleSkuView, statusBar,
          support, supportTab, supportText, tabView, timeView, toolbarBack, unit, webView);
    }
    // Turns the numeric id into its resource name for the message. getResourceName returns the
    // package:type/entry form, so a missing buy view would be reported as something like
    // cn.torlenia.app:id/buy.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and later ids are never looked up. Fixing one layout
    // error can therefore reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
