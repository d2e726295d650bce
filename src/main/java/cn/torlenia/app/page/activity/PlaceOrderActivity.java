/*
 * Shows an order-confirmation screen for a list of shopping-cart ids. It loads a delivery address,
 * sends the order to the presenter for checking, and draws merchants, goods, coupons and price
 * totals from the PlaceOrderInfo it gets back. Choosing an address, changing a quantity or
 * confirming the coupon dialog each leads back to orderCheck; chosen coupons live in the shared
 * couponParams map, keyed by merchant id or "0". Settling needs an address and a payment method,
 * then hands the params to the presenter for cash on delivery, Alipay or WeChat Pay. Both payment
 * callbacks end in onPaySuccess, which opens the result page and finishes.
 */
package cn.torlenia.app.page.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.AliPayResult;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.PlaceOrderInfo;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.bean.WechatPayInfo;
import cn.torlenia.app.databinding.PlaceOrderActivityBinding;
import cn.torlenia.app.databinding.PlaceOrderChooseCouponDialogBinding;
import cn.torlenia.app.databinding.PlaceOrderChooseCouponEnableItemViewBinding;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.enums.Payment;
import cn.torlenia.app.event.EventChooseDeliveryAddress;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.event.EventWechatPayResult;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IPlaceOrderView;
import cn.torlenia.app.page.adapter.PlaceOrderCouponDisableAdapter;
import cn.torlenia.app.page.adapter.PlaceOrderCouponEnableAdapter;
import cn.torlenia.app.page.adapter.PlaceOrderMerchantAdapter;
import cn.torlenia.app.page.adapter.ViewPagerAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.PlaceOrderPresenter;
import cn.torlenia.app.page.widget.TextView;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.magicindicator.MagicIndicator;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.wxapi.WechatUtils;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 提交订单
public class PlaceOrderActivity extends BaseActivity<PlaceOrderActivityBinding, PlaceOrderPresenter> implements IPlaceOrderView {
    /**
     * Intent extra key under which goIntent stores the cart id list and getIntentData reads it
     * back.
     */
    private static final String EXTRA_SHOPPING_ID = "extra_shopping_id";
    /**
     * Used only as Message.what, so the handler can tell the Alipay result message apart from any
     * other message.
     */
    private static final int REQUEST_CODE_ALI_PAY = 1;
    /**
     * Cart ids this order is built from. The same list is sent as "cart_id" to both the order
     * check and the settle request.
     */
    private List<String> shoppingCarIdList;
    /**
     * Stays null until an address is loaded or picked. settle refuses to run while it is null, and
     * orderCheck leaves "address_id" out in that case.
     */
    private DeliveryAddress deliveryAddress;
    /**
     * Null until the user taps a payment row. settle requires it, and setPaymentUI switches on it.
     */
    private Payment payment;
    /**
     * Result of the latest order check. Prices for settling and for the payment result page are
     * read from here, so it must be set before either path runs.
     */
    private PlaceOrderInfo orderInfo;
    private PlaceOrderMerchantAdapter merchantAdapter;
    /**
     * Holds the most recently built coupon dialog; its close and confirm listeners dismiss it
     * through this field.
     */
    private ApplicationDialog mChooseCouponDialog;

    /**
     * The list is cast to Serializable, so the list object passed in must implement it (ArrayList
     * does), or the cast throws ClassCastException.
     */
    public static void goIntent(Context context, List<String> shoppingCarIdList) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(EXTRA_SHOPPING_ID, (Serializable) shoppingCarIdList);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        // Unchecked cast back to List<String>. It matches whatever goIntent stored under the same
        // key.
        shoppingCarIdList = (List<String>) intent.getSerializableExtra(EXTRA_SHOPPING_ID);
        // The result is the ListUtils non-empty check on the id list. It reports whether there is
        // anything to order.
        return ListUtils.isListNotEmpty(shoppingCarIdList);
    }

    @Override
    protected void initView() {
        // Each row of this list is one merchant, holding its goods, their attribute lines, a
        // coupon row and a remark field.
        binding.placeGoodRv.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new PlaceOrderMerchantAdapter();
        merchantAdapter.setOnOperateClickListener(new PlaceOrderMerchantAdapter.OnOperateClickListener() {
            @Override
            public void onChooseCouponClick(int merchantPosition) {
                // Opens the dialog only when this merchant has coupons. Passing mer_id marks the
                // choice as a merchant coupon, not a platform one.
                if (ListUtils.isListNotEmpty(merchantAdapter.getData().get(merchantPosition).getCoupon())) {
                    buildChooseCouponDialog(merchantAdapter.getData().get(merchantPosition).getCoupon(),
                            merchantAdapter.getData().get(merchantPosition).getMer_id());
                } else {
                    showToast("暂无可用优惠券");
                }

            }

            @Override
            public void onLessClick(int merchantPosition, int goodPosition, int attrPosition) {
                PlaceOrderInfo.PlaceOrderGoodAttr goodAttr =
                        merchantAdapter.getData().get(merchantPosition).getList().get(goodPosition).getAttrList().get(attrPosition);
                // A quantity of 1 or less is never lowered. This return also happens before
                // start_buy_num is parsed.
                if (goodAttr.getCart_num() <= 1) return;
                try {
                    // Stops at the minimum order quantity. For example, with start_buy_num "2" and
                    // cart_num 2 the toast shows and nothing changes. If the string is not an
                    // integer, the catch below skips the decrement but the row is still redrawn
                    // and synced.
                    if (goodAttr.getCart_num() == Integer.parseInt(goodAttr.getGoodSku().getStart_buy_num())) {
                        showToast("不能小于起订数量");
                        return;
                    }
                    goodAttr.setCart_num(goodAttr.getCart_num() - 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The whole merchant row is redrawn, because the changed attribute line sits
                // inside it.
                merchantAdapter.notifyItemChanged(merchantPosition);
                // Sends the new quantity to the presenter. onChangeCarNumberSuccess then re-runs
                // the order check so prices and coupons are recomputed.
                changeCarNumber(merchantPosition, goodPosition, attrPosition);
            }

            @Override
            public void onAddClick(int merchantPosition, int goodPosition, int attrPosition) {
                PlaceOrderInfo.PlaceOrderGoodAttr goodAttr =
                        merchantAdapter.getData().get(merchantPosition).getList().get(goodPosition).getAttrList().get(attrPosition);
                try {
                    int newNumber = goodAttr.getCart_num() + 1;
                    // Stock is counted in units: sku_count times the new quantity. For example,
                    // sku_count "2", stock 9 and cart_num 4 give newNumber 5, and 2*5=10 > 9, so
                    // the add is refused.
                    if (Integer.parseInt(goodAttr.getGoodSku().getSku_count()) * newNumber > goodAttr.getGoodSku().getStock()) {
                        showToast("库存不足");
                        return;
                    }
                    // An OncePayCount of 0 means no per-purchase cap. Otherwise, with a cap of 3
                    // and cart_num 3, newNumber 4 exceeds it, and the toast names the cap and the
                    // good's unit name.
                    if (goodAttr.getOncePayCount() != 0) {
                        if (newNumber > goodAttr.getOncePayCount()) {
                            showToast("最多购买" + goodAttr.getOncePayCount() + merchantAdapter.getData().get(merchantPosition)
                                    .getList().get(goodPosition).getUnit_name());
                            return;
                        }
                    }
                    goodAttr.setCart_num(newNumber);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                merchantAdapter.notifyItemChanged(merchantPosition);
                changeCarNumber(merchantPosition, goodPosition, attrPosition);
            }
        });
        binding.placeGoodRv.setAdapter(merchantAdapter);
        // Adds a 10dp gap in the f3f3f3 colour between merchant rows.
        binding.placeGoodRv.addItemDecoration(
                new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_10))
                        .color(ContextCompat.getColor(this, R.color.color_f3f3f3)).build());
        // All seven clickable areas share the one onClick listener, which dispatches on the view
        // id.
        binding.couponView.setOnClickListener(onClick);
        binding.addressView.setOnClickListener(onClick);
        binding.noAddress.setOnClickListener(onClick);
        binding.settle.setOnClickListener(onClick);
        binding.deliveryCashView.setOnClickListener(onClick);
        binding.alipayView.setOnClickListener(onClick);
        binding.wechatPayView.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        // super.initTitle runs first; the NavigationBar is then built here with its own back
        // handler.
        super.initTitle();
        new NavigationBar.Builder(this)
                .setNavigationClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View view) {
                        // The title-bar back arrow goes through the same confirm-to-abandon dialog
                        // as the system back key.
                        onBackPressed();
                    }
                })
                .setTitle("提交订单")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected PlaceOrderPresenter getPresenter() {
        // The presenter is given this activity as its IPlaceOrderView, and its results come back
        // through the overridden callbacks below.
        return new PlaceOrderPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering here lets the address-choice event and the sticky WeChat Pay result reach
        // this screen.
        EventBus.getDefault().register(this);
        // Starts the screen's data chain: the address loaded here goes through setAddressUI into
        // orderCheck.
        mPresenter.selectDeliveryAddress();
    }

    @Override
    public void onBackPressed() {
        // Back never calls super. The activity finishes only when the user picks the option that
        // makes continuePay false; otherwise it stays open.
        OperateConfirmDialog.build(this, 0, "确定要放弃支付吗？", null, "放弃", "继续支付", (continuePay) -> {
            if (!continuePay) {
                finish();
            }
        });
    }

    /**
     * Fired when an address is chosen in DeliveryAddressActivity, which is opened in pick mode
     * from the address rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDeliveryAddressEvent(EventChooseDeliveryAddress address) {
        setAddressUI(address.getAddress());
    }

    /**
     * Sticky, so a WeChat Pay result posted before this subscriber registered is still delivered
     * on registration. The amount reported is the current orderInfo order price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void event(EventWechatPayResult result) {
        onPaySuccess(Payment.WECHAT_PAY, orderInfo.getOrder_price(), result.isSuccess());
    }

    @Override
    public void onGetDeliveryAddressSuccess(DeliveryAddress address) {
        // A null address here shows the no-address row. orderCheck still runs, without
        // "address_id".
        setAddressUI(address);
    }

    private void settle() {
        // Both checks must pass before any request is built. Each missing choice gets its own
        // toast.
        if (deliveryAddress == null) {
            showToast("请选择收货地址");
            return;
        }
        if (payment == null) {
            showToast("请选择支付方式");
            return;
        }
        Map<String, String> marks = new HashMap<>();
        // Remarks are read from the adapter's item views by position. Rows with no bound view add
        // nothing, and neither do rows whose text StringUtils.isNoChars flags; the rest are stored
        // trimmed under the merchant id.
        for (int i = 0; i < merchantAdapter.getData().size(); i++) {
            EditText remark = (EditText) merchantAdapter.getViewByPosition(i, R.id.remark);
            if (remark != null) {
                if (!StringUtils.isNoChars(remark.getText().toString())) {
                    marks.put(merchantAdapter.getData().get(i).getMer_id(), remark.getText().toString().trim());
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("address_id", deliveryAddress.getAddress_id());
        params.put("cart_id", shoppingCarIdList);
        // "mark" and "use_coupon" are sent only when non-empty. "order_type" is always 0 and
        // "use_integral" always false.
        if (marks.size() > 0) params.put("mark", marks);
        params.put("order_type", 0);
        params.put("pay_type", payment.getName());
        // couponParams holds the coupons from the latest order check plus any later dialog
        // confirmation, so settling uses what the screen last showed.
        if (couponParams.size() > 0) {
            params.put("use_coupon", couponParams);
        }
        params.put("use_integral", false);
        // Each branch passes the order price shown on screen. The presenter's results come back
        // through onGetAlipayInfoSuccess, onGetWechatPayInfoSuccess or onPaySuccess.
        switch (payment) {
            case CASH_ON_DELIVERY:
                mPresenter.cashDeliverySettle(params, orderInfo.getOrder_price());
                break;
            case ALI_PAY:
                mPresenter.alipaySettle(params, orderInfo.getOrder_price());
                break;
            case WECHAT_PAY:
                mPresenter.wechatPaySettle(params, orderInfo.getOrder_price());
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setAddressUI(DeliveryAddress address) {
        // Stored before the null check, so a null address also clears any earlier choice and
        // settle will then refuse.
        this.deliveryAddress = address;
        if (address != null) {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.noAddress.setVisibility(View.GONE);
            binding.merchantName.setText(address.getStore_name());
            binding.namePhone.setText(address.getReal_name() + "  " + address.getPhone());
            if (address.getIs_default() == 1) {
                binding.isDefault.setVisibility(View.VISIBLE);
            } else {
                binding.isDefault.setVisibility(View.GONE);
            }
            // Province, city, district, street and detail are joined with no separator, and any
            // empty part is skipped.
            StringBuilder addressBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(address.getProvince())) addressBuilder.append(address.getProvince());
            if (!TextUtils.isEmpty(address.getCity())) addressBuilder.append(address.getCity());
            if (!TextUtils.isEmpty(address.getDistrict())) addressBuilder.append(address.getDistrict());
            if (!TextUtils.isEmpty(address.getStreet())) addressBuilder.append(address.getStreet());
            if (!TextUtils.isEmpty(address.getDetail())) addressBuilder.append(address.getDetail());
            binding.addressDetail.setText(addressBuilder);
        } else {
            binding.addressView.setVisibility(View.GONE);
            binding.noAddress.setVisibility(View.VISIBLE);
        }
        // Every address change re-checks the order, since the check params depend on the address.
        orderCheck();
    }

    // 检测这单能否下单
    private void orderCheck() {
        Map<String, Object> params = new HashMap<>();
        // "cart_id" and "use_coupon" are always sent. "address_id" is added only once an address
        // exists.
        if (deliveryAddress != null) params.put("address_id", deliveryAddress.getAddress_id());
        params.put("cart_id", shoppingCarIdList);
        params.put("use_coupon", couponParams);// 使用的优惠券Id集合，结构如：[店铺Id:[用户优惠券Id,用户优惠券Id 或者单个用户优惠券Id]],平台优惠券是0
        mPresenter.orderCheck(params);
    }

    @Override
    public void onGetPlaceOrderInfoSuccess(PlaceOrderInfo placeOrderInfo) {
        // couponParams is emptied and then rebuilt from the coupons the server marks as checked:
        // platform ones below and merchant ones in setOrderGoodCountAndPrice. After each check the
        // map mirrors the server's selection.
        couponParams.clear();
        this.orderInfo = placeOrderInfo;
        // The coupon row and both discount lines show only for order_type 0 and are hidden for
        // every other type.
        if (placeOrderInfo.getOrder_type() == 0) {
            binding.couponView.setVisibility(View.VISIBLE);
            binding.couponLine.setVisibility(View.VISIBLE);
            binding.storeDiscount.setVisibility(View.VISIBLE);
            binding.storeDiscountTitle.setVisibility(View.VISIBLE);
            binding.systemDiscount.setVisibility(View.VISIBLE);
            binding.systemDiscountTitle.setVisibility(View.VISIBLE);
        } else {
            binding.couponView.setVisibility(View.GONE);
            binding.couponLine.setVisibility(View.GONE);
            binding.storeDiscount.setVisibility(View.GONE);
            binding.storeDiscountTitle.setVisibility(View.GONE);
            binding.systemDiscount.setVisibility(View.GONE);
            binding.systemDiscountTitle.setVisibility(View.GONE);
        }
        // The adapter list is replaced in place, then refilled. A null merchant list leaves it
        // empty.
        merchantAdapter.getData().clear();
        if (placeOrderInfo.getMerchantList() != null)
            merchantAdapter.addData(placeOrderInfo.getMerchantList());
        merchantAdapter.setOrderType(placeOrderInfo.getOrder_type());
        // Must run after the adapter is refilled, because it reads the adapter's data and also
        // records merchant coupons into couponParams.
        setOrderGoodCountAndPrice(placeOrderInfo.getOrder_type());
        // 是否有优惠券
        if (ListUtils.isListNotEmpty(placeOrderInfo.getSysCoupon())) {
            // When every platform coupon is disabled, the row shows the none-available text in
            // grey, the same as having no coupons at all.
            int disabledCount = 0;
            for (int i = 0; i < placeOrderInfo.getSysCoupon().size(); i++) {
                if (placeOrderInfo.getSysCoupon().get(i).isDisabled()) {
                    disabledCount++;
                }
            }
            if (disabledCount == placeOrderInfo.getSysCoupon().size()) {
                binding.couponPrice.setText("暂无可用优惠券");
                binding.couponPrice.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            } else {
                // This local list shadows the field, so the field is written through
                // this.couponParams. coupon_user_id must be an integer string, or parseInt throws.
                List<Integer> couponParams = new ArrayList<>();
                int couponCount = 0;
                for (int i = 0; i < placeOrderInfo.getSysCoupon().size(); i++) {
                    if (placeOrderInfo.getSysCoupon().get(i).isChecked()) {
                        couponCount++;
                        couponParams.add(Integer.parseInt(placeOrderInfo.getSysCoupon().get(i).getCoupon_user_id()));
                    }
                }
                if (ListUtils.isListNotEmpty(couponParams)) {
                    // Platform coupons go under key "0", as the couponParams field comment states.
                    this.couponParams.put("0", couponParams);
                }
                if (couponCount > 0) {
                    binding.couponCount.setVisibility(View.VISIBLE);
                    binding.couponCount.setText("已选" + couponCount + "张");
                } else {
                    binding.couponCount.setVisibility(View.GONE);
                }
                // With a selection the row shows the platform discount, e.g. "-¥5". With none it
                // shows the full list size as the count of usable coupons, which includes any
                // disabled ones.
                if (couponCount > 0) {
                    binding.couponPrice.setText("-" + "¥" + placeOrderInfo.getSystem_coupon_price());
                    binding.couponPrice.setTextColor(ContextCompat.getColor(this, R.color.color_f93634));
                } else {
                    binding.couponPrice.setTextColor(ContextCompat.getColor(this, R.color.color_f93634));
                    binding.couponPrice.setText(placeOrderInfo.getSysCoupon().size() + "张可用优惠券");
                }
            }
        } else {
            binding.couponPrice.setText("暂无可用优惠券");
            binding.couponPrice.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
        // Both coupon prices must be numeric strings, because Float.parseFloat throws on null or
        // bad text. They are formatted here and summed again below.
        binding.storeDiscount.setText("-" + "¥" + StringUtils.decimalFormat(Float.parseFloat(placeOrderInfo.getOrder_coupon_price()), true));
        binding.systemDiscount.setText("-" + "¥" + StringUtils.decimalFormat(Float.parseFloat(placeOrderInfo.getSystem_coupon_price()), true));
        binding.totalPrice.setText("¥" + placeOrderInfo.getOrder_price());
        // The total-savings line shows only when the sum is positive. For example, 3.5 platform
        // plus 2 store gives "共优惠 ￥5.5元"-style text, and 0 + 0 hides it.
        if (Float.parseFloat(placeOrderInfo.getSystem_coupon_price()) + Float.parseFloat(placeOrderInfo.getOrder_coupon_price()) > 0) {
            binding.discountTotal.setVisibility(View.VISIBLE);
            binding.discountTotal.setText("共优惠 ￥" +
                    StringUtils.decimalFormat(
                            Float.parseFloat(placeOrderInfo.getSystem_coupon_price()) + Float.parseFloat(placeOrderInfo.getOrder_coupon_price())
                            , true) + "元");
        } else {
            binding.discountTotal.setVisibility(View.GONE);
        }
        // payPrice shows the raw order_price string, while totalPrice above adds the ¥ sign.
        binding.payPrice.setText(placeOrderInfo.getOrder_price());
    }

    /**
     * Walks every merchant, good and attribute line to total the quantities and prices. For
     * example, cart_num 2 with sku_count "3" and ot_price "5.5" adds 2 to count, 6 to goodCount
     * and 11.0 to totalOtPrice.
     */
    private void setOrderGoodCountAndPrice(int orderType) {
        int count = 0;// 组数
        int goodCount = 0;// 商品数量
        float totalOtPrice = 0;// 商品总价
        float deliveryTotalPrice = 0;// 运费总价
        // Starts true and becomes false as soon as any good's delivery_way is not "1". The
        // cash-on-delivery row is shown only if it stays true.
        boolean isAllDeliveryWay = true;
        for (int i = 0; i < merchantAdapter.getData().size(); i++) {
            PlaceOrderInfo.PlaceOrderMerchant merchant = merchantAdapter.getData().get(i);
            for (int j = 0; j < merchant.getList().size(); j++) {
                for (int k = 0; k < merchant.getList().get(j).getAttrList().size(); k++) {
                    PlaceOrderInfo.PlaceOrderGoodAttr goodAttr = merchant.getList().get(j).getAttrList().get(k);
                    count += goodAttr.getCart_num();
                    goodCount += goodAttr.getCart_num() * Integer.parseInt(goodAttr.getGoodSku().getSku_count());
                    totalOtPrice += goodAttr.getCart_num() * Float.parseFloat(goodAttr.getGoodSku().getOt_price());
                    // A null shipping price adds nothing. Otherwise shipping is cart_num times the
                    // per-sku shipping price.
                    if (goodAttr.getGoodSku().getShipping_price() != null)
                        deliveryTotalPrice += goodAttr.getCart_num() * Float.parseFloat(goodAttr.getGoodSku().getShipping_price());
                }
                if (!TextUtils.equals("1", merchant.getList().get(j).getDelivery_way())) {
                    isAllDeliveryWay = false;
                }
            }
            // 填充选中的店铺优惠券
            Integer checkedCouponId = null;
            // Only the first checked coupon of each merchant is taken, and it is stored as a
            // one-item list under the merchant id.
            for (int i1 = 0; i1 < merchant.getCoupon().size(); i1++) {
                if (merchant.getCoupon().get(i1).isChecked()) {
                    checkedCouponId = Integer.parseInt(merchant.getCoupon().get(i1).getCoupon_user_id());
                    break;
                }
            }
            if (checkedCouponId != null) couponParams.put(merchant.getMer_id(), Collections.singletonList(checkedCouponId));
        }
        binding.goodCount.setText(count + "组" + goodCount + "个");// 共 3组3个
        binding.totalOtPrice.setText("¥" + StringUtils.decimalFormat(totalOtPrice, true));
        // The summed shipping is shown only for order types 0 and 6. Every other type shows free
        // shipping instead.
        if (orderType == 0 || orderType == 6) {
            binding.deliveryPrice.setText("¥" + StringUtils.decimalFormat(deliveryTotalPrice, true));
        } else {
            binding.deliveryPrice.setText("包邮");
        }
        if (isAllDeliveryWay) {
            binding.deliveryCashView.setVisibility(View.VISIBLE);
            binding.deliveryCashLine.setVisibility(View.VISIBLE);
        } else {
            binding.deliveryCashView.setVisibility(View.GONE);
            binding.deliveryCashLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaySuccess(Payment payment, String price, boolean payResult) {
        // A failed payment shows a toast but still takes the same path: the refresh event is
        // posted, the result page opens with payResult false, and this screen finishes.
        if (!payResult) {
            showToast("支付失败");
        }
        // Posts a plain event name so other screens can refresh their order counts.
        EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
        PlaceOrderSuccessActivity.goIntent(this, payment, price, orderInfo.getOrder_type(), payResult);
        finish();
    }

    @Override
    public void onChangeCarNumberSuccess() {
        // The check after a quantity change is sent with no coupons. The server's checked flags
        // then decide the new selection.
        couponParams.clear();
        orderCheck();
    }

    // 点击选择优惠券弹窗
    @SuppressLint("SetTextI18n")
    private void buildChooseCouponDialog(List<ReceivedCoupon> couponList, @Nullable String merchantId) {
        // Splits coupons by their disabled flag. The enabled ones go to the first tab and the
        // disabled ones to the second.
        List<ReceivedCoupon> enables = new ArrayList<>();
        List<ReceivedCoupon> disables = new ArrayList<>();
        for (int i = 0; i < couponList.size(); i++) {
            if (couponList.get(i).isDisabled()) {
                disables.add(couponList.get(i));
            } else {
                enables.add(couponList.get(i));
            }
        }
        PlaceOrderChooseCouponDialogBinding couponBinding = PlaceOrderChooseCouponDialogBinding.inflate(getLayoutInflater());
        List<View> views = new ArrayList<>();
        // 可用优惠券
        PlaceOrderChooseCouponEnableItemViewBinding enable = PlaceOrderChooseCouponEnableItemViewBinding
                .inflate(getLayoutInflater(), couponBinding.viewPager, false);
        enable.couponRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter mode is 0 for platform coupons (no merchant id) and 1 for merchant coupons.
        PlaceOrderCouponEnableAdapter enableAdapter = new PlaceOrderCouponEnableAdapter(merchantId == null ? 0 : 1);
        enableAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.checkbox) {
                    // Tapping a checkbox passes that coupon to setCheckCoupon, and the tip is then
                    // recomputed from the adapter's checked list.
                    enableAdapter.setCheckCoupon(enableAdapter.getData().get(position));
                    setCouponChooseTip(enable.chooseDesc, enableAdapter.getCheckCoupon());
                }
            }
        });
        enableAdapter.addData(enables);
        enable.couponRv.setAdapter(enableAdapter);
        enable.couponRv.addItemDecoration(
                new SpacesItemDecoration.Builder(this).color(Color.TRANSPARENT)
                        .thickness((int) getResources().getDimension(R.dimen.dp_12)).lastLineVisible(true).build());
        // Pre-selects every coupon the server marked as checked, so the dialog opens showing the
        // current choice.
        for (int i = 0; i < enableAdapter.getData().size(); i++) {
            if (enableAdapter.getData().get(i).isChecked()) {
                enableAdapter.setCheckCoupon(enableAdapter.getData().get(i));
            }
        }
        setCouponChooseTip(enable.chooseDesc, enableAdapter.getCheckCoupon());
        showEmptyView(enableAdapter, R.mipmap.ic_empty_coupon_poster, "暂无可用优惠券", null, null, null);
        enable.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                // The dialog closes before the update. A non-empty choice replaces the entry for
                // this merchant, or "0" for platform coupons; an empty choice removes the key.
                // orderCheck then sends the new map.
                mChooseCouponDialog.dismiss();
                if (ListUtils.isListNotEmpty(enableAdapter.getCheckCoupon())) {
                    if (merchantId != null) {
                        couponParams.put(merchantId, enableAdapter.getCheckCouponUserIds());
                    } else {
                        couponParams.put("0", enableAdapter.getCheckCouponUserIds());
                    }
                } else {
                    if (merchantId != null) {
                        couponParams.remove(merchantId);
                    } else {
                        couponParams.remove("0");
                    }
                }
                orderCheck();
            }
        });
        views.add(enable.getRoot());
        // 不可用优惠券
        RecyclerViewPageBinding disable = RecyclerViewPageBinding.inflate(getLayoutInflater(), couponBinding.viewPager, false);
        disable.parent.setBackgroundResource(R.color.color_f3f3f3);
        disable.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PlaceOrderCouponDisableAdapter disableAdapter = new PlaceOrderCouponDisableAdapter();
        disableAdapter.addData(disables);
        disable.recyclerView.setAdapter(disableAdapter);
        disable.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).color(Color.TRANSPARENT).thickness((int) getResources().getDimension(R.dimen.dp_12))
                .firstLineVisible(true).lastLineVisible(true).build());
        showEmptyView(disableAdapter, R.mipmap.ic_empty_coupon_poster, "暂无不可用优惠券", null, null, null);
        views.add(disable.getRoot());
        // Two pages in a fixed order: usable coupons first, then unusable ones. The indicator
        // titles follow the same order.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(views);
        couponBinding.viewPager.setAdapter(viewPagerAdapter);
        initMagicIndicator(couponBinding.viewPager, couponBinding.magicIndicator);
        couponBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                mChooseCouponDialog.dismiss();
            }
        });
        // Width is passed as -1 and height is three quarters of the screen; for example, 1920px
        // tall gives 1440px. The dialog slides in from the bottom.
        mChooseCouponDialog = new ApplicationDialog.Builder(this)
                .setWidthAndHeight(-1, DisplayUtils.getDisplayMetrics().heightPixels * 3 / 4)
                .setContentView(couponBinding.getRoot())
                .fromBottom(true).show();
    }

    @SuppressLint("SetTextI18n")
    private void setCouponChooseTip(TextView chooseDesc, List<ReceivedCoupon> couponList) {
        // couponCount always ends equal to the list size. discount sums each coupon_price, which
        // must parse as a float; for example, "5" and "3.5" give 2 coupons and 8.5.
        int couponCount = 0;
        float discount = 0;
        for (int i = 0; i < couponList.size(); i++) {
            couponCount++;
            discount += Float.parseFloat(couponList.get(i).getCoupon_price());
        }
        if (couponCount > 0) {
            chooseDesc.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("已选中优惠券").append(String.valueOf(couponCount)).append("张，");
            // The span covers the text from "共抵扣¥" to the end, so only the amount part takes the
            // primary colour.
            int start = builder.length();
            builder.append("共抵扣¥").append(StringUtils.decimalFormat(discount, true));
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            chooseDesc.setText(builder);
        } else {
            // An empty selection hides the tip instead of showing zero.
            chooseDesc.setVisibility(View.GONE);
        }
    }

    private void initMagicIndicator(ViewPager viewPager, MagicIndicator magicIndicator) {
        String[] arr = new String[]{"可用券", "不可用券"};
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode sets the two titles out to share the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return arr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(arr[index]);
                simplePagerTitleView.setPadding((int) getResources().getDimension(R.dimen.dp_10), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
                simplePagerTitleView.setTypefaceMode(2);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                // A title tap moves the pager. ViewPagerHelper.bind below moves the indicator when
                // the pager is swiped.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY sets the line to the fixed 35dp width set below.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_35));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.color_f93634));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_1_5));
                indicator.setYOffset(getResources().getDimension(R.dimen.dp_10));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onGetAlipayInfoSuccess(String info) {
        // PayTask.payV2 blocks, so it runs on a new thread. Its result map goes back to mHandler
        // and is handled on the looper the handler was created with.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(info, true);
            Message msg = new Message();
            // The result map travels in msg.obj and is tagged with REQUEST_CODE_ALI_PAY so
            // handleMessage accepts it.
            msg.what = REQUEST_CODE_ALI_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Looper.myLooper() is read when the activity is constructed, which is on the main thread, so
     * the payment result is handled on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == REQUEST_CODE_ALI_PAY) {
                @SuppressWarnings("unchecked")
                AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);
                // Success is decided only by resultStatus. Any other value, or null, goes to
                // onPaySuccess as a failed payment.
                result.getResult();
                String resultStatus = result.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                onPaySuccess(Payment.ALI_PAY, orderInfo.getOrder_price(),
                        TextUtils.equals(resultStatus, "9000"));
            }
        }
    };

    @Override
    public void onGetWechatPayInfoSuccess(WechatPayInfo info) {
        // Copies each field of the server's pay info into the SDK request unchanged. The result
        // comes back later as an EventWechatPayResult event.
        PayReq request = new PayReq();
        request.appId = info.getAppid();
        request.partnerId = info.getPartnerid();
        request.prepayId = info.getPrepayid();
        request.nonceStr = info.getNoncestr();
        request.timeStamp = info.getTimestamp();
        request.sign = info.getSign();
        request.packageValue = info.getMpackage();
        // WechatUtils.getWechatApi() supplies the API object that sends the request to the WeChat
        // app.
        WechatUtils.getWechatApi().sendReq(request);
    }

    private void changeCarNumber(int merchantPosition, int goodPosition, int attrPosition) {
        // Sends the cart id, the new cart_num and the is_new flag of the changed attribute line.
        // cart_num is read after the click handler has already updated it.
        mPresenter.changeCarNumber(merchantAdapter.getData().get(merchantPosition).getList().get(goodPosition).getAttrList().get(attrPosition).getCart_id(),
                merchantAdapter.getData().get(merchantPosition).getList().get(goodPosition).getAttrList().get(attrPosition).getCart_num(),
                merchantAdapter.getData().get(merchantPosition).getList().get(goodPosition).getAttrList().get(attrPosition).getIs_new());
    }

    /**
     * Shared by the dialog, orderCheck, settle and the info callbacks. It is cleared and rebuilt
     * on every order-info result and cleared before each quantity-change check.
     */
    private final Map<String, List<Integer>> couponParams = new HashMap<>();// 选中的优惠券，key 为店铺Id，平台优惠券为0

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.addressView:
                case R.id.noAddress:
                    // Both the filled and the empty address rows open address selection in pick
                    // mode; the choice returns via EventChooseDeliveryAddress.
                    DeliveryAddressActivity.goIntent(mActivity, true);
                    break;
                case R.id.deliveryCashView:
                    // Each payment row sets payment before calling setPaymentUI, which depends on
                    // it being non-null.
                    payment = Payment.CASH_ON_DELIVERY;
                    setPaymentUI();
                    break;
                case R.id.alipayView:
                    payment = Payment.ALI_PAY;
                    setPaymentUI();
                    break;
                case R.id.wechatPayView:
                    payment = Payment.WECHAT_PAY;
                    setPaymentUI();
                    break;
                case R.id.settle:
                    settle();
                    break;
                // 优惠券
                case R.id.couponView:
                    // Reads orderInfo, so this needs at least one order check to have finished.
                    // Passing a null merchant id makes the dialog handle platform coupons.
                    if (ListUtils.isListNotEmpty(orderInfo.getSysCoupon())) {
                        buildChooseCouponDialog(orderInfo.getSysCoupon(), null);
                    } else {
                        showToast("暂无可用优惠券");
                    }
                    break;
            }
        }
    };

    private void setPaymentUI() {
        // Exactly one of the three radio images shows as checked, matching the payment field.
        switch (payment) {
            case CASH_ON_DELIVERY:
                binding.cashDeliveryCheck.setImageResource(R.mipmap.ic_login_radio_box_checked);
                binding.alipayCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.wechatCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
                break;
            case ALI_PAY:
                binding.cashDeliveryCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.alipayCheck.setImageResource(R.mipmap.ic_login_radio_box_checked);
                binding.wechatCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
                break;
            case WECHAT_PAY:
                binding.cashDeliveryCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.alipayCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.wechatCheck.setImageResource(R.mipmap.ic_login_radio_box_checked);
                break;
        }
    }

}
