/*
 * Binds the views of the my_fragment layout so that callers can use typed fields instead of
 * looking up ids. Callers use inflate to build the layout, or call bind on a view tree that
 * already exists. Both paths end in bind, which looks up 40 ids in field order. It returns an
 * instance only when every lookup succeeds, so all public fields are non-null from construction
 * on. The object holds only view references and nothing reassigns them, so it can be kept for as
 * long as the view tree it came from.
 */
package cn.torlenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.CustomSwipeRefreshLayout;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.roundImage.RoundedImageView;
import cn.torlenia.app.page.widget.roundLayout.RoundLinearLayout;

/**
 * Instances come only from bind, through the private constructor. Each instance is tied to the one
 * view tree it was built from, and a second inflate builds a separate tree with its own binding.
 */
public final class MyFragmentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept under its LinearLayout type. bind casts to that type, so
   * my_fragment's root element has to stay a LinearLayout, or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allOrder;

  @NonNull
  public final LinearLayout applyInvoice;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundLinearLayout clockIn;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final LinearLayout collectMerchant;

  @NonNull
  public final RoundLinearLayout couponCenter;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final RoundLinearLayout customerService;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout footprint;

  @NonNull
  public final TextView footprintCount;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final LinearLayout helpCenter;

  @NonNull
  public final TextView integral;

  @NonNull
  public final RoundLinearLayout integralMall;

  @NonNull
  public final LinearLayout integralView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout myComment;

  @NonNull
  public final LinearLayout myCoupon;

  @NonNull
  public final TextView nickname;

  /**
   * These four fields and refund use the platform TextView, while fields such as couponCount use
   * cn.torlenia.app.page.widget.TextView. Each field type has to match the class the layout declares
   * for that id, or the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final android.widget.TextView noConfirm;

  @NonNull
  public final android.widget.TextView noDeliver;

  @NonNull
  public final android.widget.TextView noPay;

  @NonNull
  public final android.widget.TextView noPostage;

  @NonNull
  public final LinearLayout orderStatistics;

  @NonNull
  public final LinearLayout recommendGoodTitleView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView refund;

  @NonNull
  public final LinearLayout refundOrder;

  @NonNull
  public final ImageView setting;

  /**
   * statusBar is typed as plain View, so any view class placed under the statusBar id passes the
   * lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView telephone;

  /**
   * The layout must declare a TableLayout, or a subclass, under titleView, because the field and
   * the lookup in bind both use that type.
   */
  @NonNull
  public final TableLayout titleView;

  @NonNull
  public final TextView verifyStatus;

  @NonNull
  public final LinearLayout waitConfirmOrder;

  @NonNull
  public final LinearLayout waitPayOrder;

  @NonNull
  public final LinearLayout waitReceiveOrder;

  @NonNull
  public final LinearLayout waitSendOrder;

  /**
   * Parameters are positional and many share a type. For example, about half are LinearLayout, so
   * swapping two in the call from bind still compiles but puts the wrong view in a field. Keep the
   * order in bind's call the same as here.
   */
  private MyFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allOrder,
      @NonNull LinearLayout applyInvoice, @NonNull RoundedImageView avatar,
      @NonNull RoundLinearLayout clockIn, @NonNull LinearLayout collect,
      @NonNull LinearLayout collectMerchant, @NonNull RoundLinearLayout couponCenter,
      @NonNull TextView couponCount, @NonNull RoundLinearLayout customerService,
      @NonNull LinearLayout feedback, @NonNull LinearLayout footprint,
      @NonNull TextView footprintCount, @NonNull RecyclerView goodRv,
      @NonNull LinearLayout helpCenter, @NonNull TextView integral,
      @NonNull RoundLinearLayout integralMall, @NonNull LinearLayout integralView,
      @NonNull ImageView levelIcon, @NonNull TextView levelText, @NonNull LinearLayout myComment,
      @NonNull LinearLayout myCoupon, @NonNull TextView nickname,
      @NonNull android.widget.TextView noConfirm, @NonNull android.widget.TextView noDeliver,
      @NonNull android.widget.TextView noPay, @NonNull android.widget.TextView noPostage,
      @NonNull LinearLayout orderStatistics, @NonNull LinearLayout recommendGoodTitleView,
      @NonNull CustomSwipeRefreshLayout refreshLayout, @NonNull android.widget.TextView refund,
      @NonNull LinearLayout refundOrder, @NonNull ImageView setting, @NonNull View statusBar,
      @NonNull TextView telephone, @NonNull TableLayout titleView, @NonNull TextView verifyStatus,
      @NonNull LinearLayout waitConfirmOrder, @NonNull LinearLayout waitPayOrder,
      @NonNull LinearLayout waitReceiveOrder, @NonNull LinearLayout waitSendOrder) {
    this.rootView = rootView;
    this.allOrder = allOrder;
    this.applyInvoice = applyInvoice;
    this.avatar = avatar;
    this.clockIn = clockIn;
    this.collect = collect;
    this.collectMerchant = collectMerchant;
    this.couponCenter = couponCenter;
    this.couponCount = couponCount;
    this.customerService = customerService;
    this.feedback = feedback;
    this.footprint = footprint;
    this.footprintCount = footprintCount;
    this.goodRv = goodRv;
    this.helpCenter = helpCenter;
    this.integral = integral;
    this.integralMall = integralMall;
    this.integralView = integralView;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.myComment = myComment;
    this.myCoupon = myCoupon;
    this.nickname = nickname;
    this.noConfirm = noConfirm;
    this.noDeliver = noDeliver;
    this.noPay = noPay;
    this.noPostage = noPostage;
    this.orderStatistics = orderStatistics;
    this.recommendGoodTitleView = recommendGoodTitleView;
    this.refreshLayout = refreshLayout;
    this.refund = refund;
    this.refundOrder = refundOrder;
    this.setting = setting;
    this.statusBar = statusBar;
    this.telephone = telephone;
    this.titleView = titleView;
    this.verifyStatus = verifyStatus;
    this.waitConfirmOrder = waitConfirmOrder;
    this.waitPayOrder = waitPayOrder;
    this.waitReceiveOrder = waitReceiveOrder;
    this.waitSendOrder = waitSendOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the exact view passed to bind. When built through inflate, that is the layout's
    // own root, never the parent.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped. The caller then adds the returned root to a container itself.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root. Passing true would return the
    // parent instead. The parent, when given, still supplies LayoutParams for the root, and the
    // view is attached by hand just below.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout that lacks a required id fails here, at
    // creation, rather than at first use of a field.
    return bind(root);
  }

  /**
   * The view can be one already inflated elsewhere from my_fragment. The lookups run in field
   * order, and the first null stops the method. It returns either a complete binding or no binding
   * at all, never a partial one.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break always leaves it holding the id just tried.
      // For example, if allOrder and applyInvoice are found but avatar is not, id still holds
      // R.id.avatar when the block is left.
      id = R.id.allOrder;
      // Only a null result leads to the break. A view that exists but has a different class is not
      // treated as missing.
      LinearLayout allOrder = ViewBindings.findChildViewById(rootView, id);
      if (allOrder == null) {
        break missingId;
      }

      id = R.id.applyInvoice;
      LinearLayout applyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoice == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clockIn;
      RoundLinearLayout clockIn = ViewBindings.findChildViewById(rootView, id);
      if (clockIn == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collectMerchant;
      LinearLayout collectMerchant = ViewBindings.findChildViewById(rootView, id);
      if (collectMerchant == null) {
        break missingId;
      }

      id = R.id.couponCenter;
      RoundLinearLayout couponCenter = ViewBindings.findChildViewById(rootView, id);
      if (couponCenter == null) {
        break missingId;
      }

      id = R.id.couponCount;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.customerService;
      RoundLinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.footprint;
      LinearLayout footprint = ViewBindings.findChildViewById(rootView, id);
      if (footprint == null) {
        break missingId;
      }

      id = R.id.footprintCount;
      TextView footprintCount = ViewBindings.findChildViewById(rootView, id);
      if (footprintCount == null) {
        break missingId;
      }

      id = R.id.goodRv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      LinearLayout helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integralMall;
      RoundLinearLayout integralMall = ViewBindings.findChildViewById(rootView, id);
      if (integralMall == null) {
        break missingId;
      }

      id = R.id.integralView;
      LinearLayout integralView = ViewBindings.findChildViewById(rootView, id);
      if (integralView == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.myComment;
      LinearLayout myComment = ViewBindings.findChildViewById(rootView, id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.myCoupon;
      LinearLayout myCoupon = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.noConfirm;
      android.widget.TextView noConfirm = ViewBindings.findChildViewById(rootView, id);
      if (noConfirm == null) {
        break missingId;
      }

      id = R.id.noDeliver;
      android.widget.TextView noDeliver = ViewBindings.findChildViewById(rootView, id);
      if (noDeliver == null) {
        break missingId;
      }

      id = R.id.noPay;
      android.widget.TextView noPay = ViewBindings.findChildViewById(rootView, id);
      if (noPay == null) {
        break missingId;
      }

      id = R.id.noPostage;
      android.widget.TextView noPostage = ViewBindings.findChildViewById(rootView, id);
      if (noPostage == null) {
        break missingId;
      }

      id = R.id.orderStatistics;
      LinearLayout orderStatistics = ViewBindings.findChildViewById(rootView, id);
      if (orderStatistics == null) {
        break missingId;
      }

      id = R.id.recommendGoodTitleView;
      LinearLayout recommendGoodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodTitleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refund;
      android.widget.TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.refundOrder;
      LinearLayout refundOrder = ViewBindings.findChildViewById(rootView, id);
      if (refundOrder == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.titleView;
      TableLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.verifyStatus;
      TextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      id = R.id.waitConfirmOrder;
      LinearLayout waitConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (waitConfirmOrder == null) {
        break missingId;
      }

      id = R.id.waitPayOrder;
      LinearLayout waitPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (waitPayOrder == null) {
        break missingId;
      }

      id = R.id.waitReceiveOrder;
      LinearLayout waitReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveOrder == null) {
        break missingId;
      }

      id = R.id.waitSendOrder;
      LinearLayout waitSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (waitSendOrder == null) {
        break missingId;
      }

      // This point is reached only when all 40 lookups return non-null. The root itself is cast
      // here, so a root that is not a LinearLayout throws ClassCastException even when every child
      // is present.
      return new MyFragmentBinding((LinearLayout) rootView, allOrder, applyInvoice, avatar,
          clockIn, collect, collectMerchant, couponCenter, couponCount, customerService, feedback,
          footprint, footprintCount, goodRv, helpCenter, integral, integralMall, integralView,
          levelIcon, levelText, myComment, myCoupon, nickname, noConfirm, noDeliver, noPay,
          noPostage, orderStatistics, recommendGoodTitleView, refreshLayout, refund, refundOrder,
          setting, statusBar, telephone, titleView, verifyStatus, waitConfirmOrder, waitPayOrder,
          waitReceiveOrder, waitSendOrder);
    }
    // Control leaves the labeled block only through a break, so id names the first missing view.
    // getResourceName turns it into a full name in package:type/entry form, ending in id/avatar in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException that carries that full resource name, so the
    // message points to the id to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
