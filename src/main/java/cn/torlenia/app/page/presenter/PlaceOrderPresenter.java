/*
 * Drives the order-confirmation screen. It loads a delivery address and asks the order model to
 * check the selection, reshaping the reply into PlaceOrderInfo for the view. It also updates cart
 * quantities and submits the order for cash on delivery, Alipay or WeChat Pay. Every request goes
 * through a JsonCallback whose outcome is handed to PlaceOrderActivity, and most of them show the
 * view's dialog first and hide it in finish. Successful settlements post EventBus events so the
 * cart and order counts elsewhere refresh. Apart from the view and the three models built in the
 * constructor, the presenter keeps no state.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.AlipaySettleResult;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.MerchantSimple;
import cn.torlenia.app.bean.NetPlaceOrderData;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.PlaceOrderInfo;
import cn.torlenia.app.bean.ReceivedCoupon;
import cn.torlenia.app.bean.SettleData;
import cn.torlenia.app.bean.WechatSettleResult;
import cn.torlenia.app.enums.Payment;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.OrderActivity;
import cn.torlenia.app.page.activity.PlaceOrderActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.DeliveryAddressModel;
import cn.torlenia.app.page.model.OrderModel;
import cn.torlenia.app.page.model.ShoppingCarModel;
import cn.torlenia.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PlaceOrderPresenter extends BasePresenter {

    private final PlaceOrderActivity mView;
    private final DeliveryAddressModel deliveryAddressModel;
    private final OrderModel orderModel;
    private final ShoppingCarModel shoppingCarModel;

    public PlaceOrderPresenter(PlaceOrderActivity view) {
        mView = view;
        deliveryAddressModel = new DeliveryAddressModel();
        orderModel = new OrderModel();
        shoppingCarModel = new ShoppingCarModel();
    }

    /**
     * The dialog is hidden here only when the token is invalid, because this callback does not
     * override finish.
     */
    public void selectDeliveryAddress() {
        mView.showDialog();
        deliveryAddressModel.selectDeliveryAddress(new JsonCallback<BaseData<PageData<DeliveryAddress>>>() {
            @Override
            public void onSuccess(BaseData<PageData<DeliveryAddress>> data) {
                // Picks the first address whose is_default is 1 and otherwise falls back to the
                // first in the list. Example: flags [0,1,1] select index 1, and flags [0,0] select
                // index 0. A missing or empty list leaves the value null.
                DeliveryAddress deliveryAddress = null;
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getList())) {
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        if (data.getData().getList().get(i).getIs_default() == 1) {
                            deliveryAddress = data.getData().getList().get(i);
                            break;
                        }
                    }
                    if (deliveryAddress == null) {
                        deliveryAddress = data.getData().getList().get(0);
                    }
                }
                mView.onGetDeliveryAddressSuccess(deliveryAddress);
            }

            @Override
            public void onTokenInvalid() {
                // Hidden before the base token handling runs, so the dialog is gone by then.
                mView.dismiss();
                super.onTokenInvalid();
            }

            @Override
            public void onFail(BaseData<PageData<DeliveryAddress>> data) {
                super.onFail(data);
                // Failure goes through the success method with null, the same value an empty
                // address list gives, so the view handles both alike.
                mView.onGetDeliveryAddressSuccess(null);
            }
        });
    }

    /**
     * Checks the given map with the server and flattens the reply into PlaceOrderInfo. A null
     * payload or a failed call closes the page, since there is nothing to show.
     */
    public void orderCheck(Map<String, Object> map) {
        mView.showDialog();
        orderModel.orderCheck(map, new JsonCallback<BaseData<NetPlaceOrderData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<NetPlaceOrderData> data) {
                if (data.getData() != null) {
                    // Order-level totals, integral fields and system-coupon fields are copied over
                    // one for one.
                    PlaceOrderInfo placeOrderInfo = new PlaceOrderInfo();
                    placeOrderInfo.setOrder_type(data.getData().getOrder_type());
                    placeOrderInfo.setOrder_price(data.getData().getOrder_price());
                    placeOrderInfo.setTotal_price(data.getData().getTotal_price());
                    placeOrderInfo.setOrder_total_integral(data.getData().getOrder_total_integral());
                    placeOrderInfo.setOrder_total_integral_price(data.getData().getOrder_total_integral_price());
                    placeOrderInfo.setOrder_total_give_integral(data.getData().getOrder_total_give_integral());
                    placeOrderInfo.setOrder_coupon_price(data.getData().getOrder_coupon_price());
                    placeOrderInfo.setStatus(data.getData().getStatus());
                    placeOrderInfo.setOpenIntegral(data.getData().isOpenIntegral());
                    placeOrderInfo.setUseIntegral(data.getData().isUseIntegral());
                    placeOrderInfo.setSysCoupon(data.getData().getSysCoupon());
                    placeOrderInfo.setSystem_coupon_price(data.getData().getSystem_coupon_price());
                    List<PlaceOrderInfo.PlaceOrderMerchant> merchantList = new ArrayList<>();
                    for (int i = 0; i < data.getData().getOrder().size(); i++) {
                        PlaceOrderInfo.PlaceOrderMerchant merchant = new PlaceOrderInfo.PlaceOrderMerchant();
                        merchant.setMer_id(data.getData().getOrder().get(i).getMer_id());
                        merchant.setCoupon_price(data.getData().getOrder().get(i).getOrder().getCoupon_price());
                        merchant.setMer_name(data.getData().getOrder().get(i).getMer_name());
                        merchant.setMer_avatar(data.getData().getOrder().get(i).getMer_avatar());
                        // Each coupon of this merchant is changed in place to carry a
                        // MerchantSimple with the merchant's id, name and avatar, so the coupon
                        // still names its owner when shown apart from this merchant entry.
                        for (int j = 0; j < data.getData().getOrder().get(i).getCoupon().size(); j++) {
                            MerchantSimple merchantSimple = new MerchantSimple();
                            merchantSimple.setMer_id(data.getData().getOrder().get(i).getMer_id());
                            merchantSimple.setMer_name(data.getData().getOrder().get(i).getMer_name());
                            merchantSimple.setMer_avatar(data.getData().getOrder().get(i).getMer_avatar());
                            data.getData().getOrder().get(i).getCoupon().get(j).setMerchant(merchantSimple);
                        }
                        merchant.setCoupon(data.getData().getOrder().get(i).getCoupon());
                        merchant.setHasCoupon(data.getData().getOrder().get(i).getHasCoupon());
                        List<PlaceOrderInfo.PlaceOrderGood> goodList = new ArrayList<>();
                        // Rows are grouped by product. The first row always opens a new good, and
                        // each later row either joins the good with the same product id as one
                        // more attribute or opens a new good. Example: rows A/red, B/small, A/blue
                        // give two goods in first-seen order: A with red and blue, and B with
                        // small.
                        for (int j = 0; j < data.getData().getOrder().get(i).getList().size(); j++) {
                            NetPlaceOrderData.PlaceOrderGood netPlaceOrderGood = data.getData().getOrder().get(i).getList().get(j);
                            if (j == 0) {
                                goodList.add(getGood(netPlaceOrderGood));
                            } else {
                                setGoodData(netPlaceOrderGood, goodList);
                            }
                        }
                        merchant.setList(goodList);
                        merchantList.add(merchant);
                    }
                    placeOrderInfo.setMerchantList(merchantList);
                    mView.onGetPlaceOrderInfoSuccess(placeOrderInfo);
                } else {
                    // A reply without data cannot be shown, so the user is told and the page
                    // closes.
                    mView.showToast("获取订单信息失败");
                    mView.finish();
                }
            }

            @Override
            public void onFail(BaseData<NetPlaceOrderData> data) {
                super.onFail(data);
                mView.finish();
            }
        });
    }

    /**
     * Linear search over the goods built so far, where the first match by product id wins.
     * TextUtils.equals treats two nulls as equal, so rows without an id all merge into the first
     * such good.
     */
    private void setGoodData(NetPlaceOrderData.PlaceOrderGood good, List<PlaceOrderInfo.PlaceOrderGood> goodList) {
        int index = -1;
        for (int i = 0; i < goodList.size(); i++) {
            if (TextUtils.equals(good.getProduct_id(), goodList.get(i).getProduct_id())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // Guard for a good whose attribute list was never set. Goods built by getGood already
            // carry one.
            if (goodList.get(index).getAttrList() == null) {
                goodList.get(index).setAttrList(new ArrayList<>());
            }
            goodList.get(index).getAttrList().add(getAttr(good));
        } else {
            goodList.add(getGood(good));
        }
    }

    /**
     * The product fields describe the good once, and the row itself becomes the first entry of its
     * attribute list.
     */
    private PlaceOrderInfo.PlaceOrderGood getGood(NetPlaceOrderData.PlaceOrderGood netPlaceOrderGood) {
        PlaceOrderInfo.PlaceOrderGood placeOrderGood = new PlaceOrderInfo.PlaceOrderGood();
        placeOrderGood.setProduct_id(netPlaceOrderGood.getProduct().getProduct_id());
        placeOrderGood.setImage(netPlaceOrderGood.getProduct().getImage());
        placeOrderGood.setStore_name(netPlaceOrderGood.getProduct().getStore_name());
        placeOrderGood.setUnit_name(netPlaceOrderGood.getProduct().getUnit_name());
        placeOrderGood.setPrice(netPlaceOrderGood.getProduct().getPrice());
        placeOrderGood.setDelivery_way(netPlaceOrderGood.getProduct().getDelivery_way());
        List<PlaceOrderInfo.PlaceOrderGoodAttr> attrList = new ArrayList<>();
        attrList.add(getAttr(netPlaceOrderGood));
        placeOrderGood.setAttrList(attrList);
        return placeOrderGood;
    }

    /**
     * Builds one purchasable line from a row: cart data from the row itself, a per-order limit,
     * and a SKU snapshot taken from productAttr.
     */
    private PlaceOrderInfo.PlaceOrderGoodAttr getAttr(NetPlaceOrderData.PlaceOrderGood netPlaceOrderGood) {
        PlaceOrderInfo.PlaceOrderGoodAttr goodAttr = new PlaceOrderInfo.PlaceOrderGoodAttr();
        goodAttr.setMer_id(netPlaceOrderGood.getMer_id());
        goodAttr.setProduct_id(netPlaceOrderGood.getProduct_id());
        goodAttr.setProduct_type(netPlaceOrderGood.getProduct_type());
        goodAttr.setProduct_attr_unique(netPlaceOrderGood.getProduct_attr_unique());
        goodAttr.setCart_id(netPlaceOrderGood.getCart_id());
        goodAttr.setIs_new(netPlaceOrderGood.getIs_new());
        goodAttr.setCart_num(netPlaceOrderGood.getCart_num());
        goodAttr.setCreate_time(netPlaceOrderGood.getCreate_time());
        goodAttr.setTotal_price(netPlaceOrderGood.getTotal_price());
        goodAttr.setTrue_price(netPlaceOrderGood.getTrue_price());
        // The limit comes from a seckill activity when present, otherwise from a product group.
        // With neither, oncePayCount is left unset.
        if (netPlaceOrderGood.getProduct().getSeckillActive() != null) {
            goodAttr.setOncePayCount(netPlaceOrderGood.getProduct().getSeckillActive().getOnce_pay_count());
        } else if (netPlaceOrderGood.getProduct().getProductGroup() != null) {
            goodAttr.setOncePayCount(netPlaceOrderGood.getProduct().getProductGroup().getOnce_pay_count());
        }
        // The SKU snapshot carries stock, price, start quantity and shipping price, so the view
        // can check quantity changes without another request.
        PlaceOrderInfo.PlaceOrderGoodSku goodSku = new PlaceOrderInfo.PlaceOrderGoodSku();
        goodSku.setImage(netPlaceOrderGood.getProductAttr().getImage());
        goodSku.setProduct_id(netPlaceOrderGood.getProductAttr().getProduct_id());
        goodSku.setStock(netPlaceOrderGood.getProductAttr().getStock());
        goodSku.setReal_stock(netPlaceOrderGood.getProductAttr().getReal_stock());
        goodSku.setPrice(netPlaceOrderGood.getProductAttr().getPrice());
        goodSku.setUnique(netPlaceOrderGood.getProductAttr().getUnique());
        goodSku.setUnique(netPlaceOrderGood.getProductAttr().getUnique());
        goodSku.setSku(netPlaceOrderGood.getProductAttr().getSku());
        goodSku.setOt_price(netPlaceOrderGood.getProductAttr().getOt_price());
        goodSku.setStart_buy_num(netPlaceOrderGood.getProductAttr().getStart_buy_num());
        goodSku.setSku_count(netPlaceOrderGood.getProductAttr().getSku_count());
        goodSku.setShipping_price(netPlaceOrderGood.getProductAttr().getShipping_price());
        goodAttr.setGoodSku(goodSku);
        return goodAttr;
    }

    /**
     * Shows no dialog. The shopping-cart refresh is posted only when isNew is 0, but the view is
     * told of success for any value.
     */
    public void changeCarNumber(String cartId, int number, int isNew) {
        shoppingCarModel.changeCarNumber(cartId, number, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                if (isNew == 0) {
                    EventBus.getDefault().post(EventName.REFRESH_SHOPPING_CAR);
                }
                mView.onChangeCarNumberSuccess();
            }
        });
    }

    /**
     * Cash on delivery has no payment step, so a successful settle is reported to the view as paid
     * straight away, with the given price.
     */
    public void cashDeliverySettle(Map<String, Object> map, String orderPrice) {
        mView.showDialog();
        orderModel.settle(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                // Posted on every successful settle before the view callback, so the cart and
                // order counters refresh even if the view closes next.
                EventBus.getDefault().post(EventName.REFRESH_SHOPPING_CAR);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                mView.onPaySuccess(Payment.CASH_ON_DELIVERY, orderPrice, true);
            }
        });
    }

    /**
     * Settles the order, then either reports it as paid or passes the returned config on for the
     * Alipay step.
     */
    public void alipaySettle(Map<String, Object> map, String orderPrice) {
        mView.showDialog();
        orderModel.settle(map, new JsonCallback<BaseData<SettleData<AlipaySettleResult>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<SettleData<AlipaySettleResult>> data) {
                EventBus.getDefault().post(EventName.REFRESH_SHOPPING_CAR);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                // Three outcomes, all assuming data.getData() is non-null. A result with status
                // "success" counts as already paid. A result with any other status hands its
                // config to the view to start payment. No result at all shows an error, opens
                // OrderActivity and closes this page.
                if (data.getData().getResult() != null) {
                    if (TextUtils.equals("success", data.getData().getStatus())) {
                        mView.onPaySuccess(Payment.ALI_PAY, orderPrice, true);
                    } else {
                        mView.onGetAlipayInfoSuccess(data.getData().getResult().getConfig());
                    }
                } else {
                    mView.showToast("获取支付信息失败");
                    // The settle call has already succeeded at this point, so the user is taken to
                    // OrderActivity instead of staying on this page.
                    OrderActivity.goIntent(mView, 0, 1);
                    mView.finish();
                }
            }
        });
    }

    /**
     * Same flow as alipaySettle with WeChat types: paid directly on status "success", config to
     * the view otherwise, and OrderActivity when the result is missing.
     */
    public void wechatPaySettle(Map<String, Object> map, String orderPrice) {
        mView.showDialog();
        orderModel.settle(map, new JsonCallback<BaseData<SettleData<WechatSettleResult>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<SettleData<WechatSettleResult>> data) {
                EventBus.getDefault().post(EventName.REFRESH_SHOPPING_CAR);
                EventBus.getDefault().post(EventName.REFRESH_ORDER_NUMBER);
                if (data.getData().getResult() != null) {
                    if (TextUtils.equals("success", data.getData().getStatus())) {
                        mView.onPaySuccess(Payment.WECHAT_PAY, orderPrice, true);
                    } else {
                        mView.onGetWechatPayInfoSuccess(data.getData().getResult().getConfig());
                    }
                } else {
                    mView.showToast("获取支付信息失败");
                    OrderActivity.goIntent(mView, 0, 1);
                    mView.finish();
                }
            }
        });
    }
}
