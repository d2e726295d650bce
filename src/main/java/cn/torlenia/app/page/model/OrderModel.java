/*
 * Holds the order and refund calls of the shop API, one stateless method per endpoint. Each sends
 * one asynchronous OkGo request whose outcome reaches only the given Callback. orderCheck and
 * settle post JSON bodies; the rest list, inspect, pay, cancel, delete, confirm or refund orders
 * by id or number. No call order or shared state is enforced here.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.utils.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class OrderModel {

    /**
     * The parameter map is serialized by Convert.toJson and sent as the request body through
     * upJson, unlike the Map<String, String> methods, which send form or query fields.
     */
    public void orderCheck(Map<String, Object> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/v2/order/check").upJson(Convert.toJson(params)).execute(callback);
    }

    public void selectOrderNumber(Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/number").execute(callback);
    }

    public void settle(Map<String, Object> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/v2/order/create").upJson(Convert.toJson(params)).execute(callback);
    }

    public void selectOrderList(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/list").params(params).execute(callback);
    }

    public void selectWaitPayOrderList(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/group_order_list").params(params).execute(callback);
    }

    /**
     * The id is appended straight to the path, so cancelWaitPayOrder(12, cb) posts to
     * .../order/cancel/12. This endpoint differs from the one orderCancel uses, which posts to
     * cancelOrder.
     */
    public void cancelWaitPayOrder(int id, Callback callback) {
        OkGo.<String>post("http://shop.example/api/order/cancel/" + id).execute(callback);
    }

    /**
     * The id goes in the path, while params are sent as POST form fields.
     */
    public void payWaitPayOrder(int id, Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/order/pay/" + id).params(params).execute(callback);
    }

    public void selectWaitPayOrderDetail(int id, Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/group_order_detail/" + id).execute(callback);
    }

    public void orderCancel(int id, Callback callback) {
        OkGo.<String>post("http://shop.example/api/order/cancelOrder/" + id).execute(callback);
    }

    public void orderDelete(int id, Callback callback) {
        OkGo.<String>post("http://shop.example/api/order/del/" + id).execute(callback);
    }

    public void orderConfirmReceived(int id, Callback callback) {
        OkGo.<String>post("http://shop.example/api/order/take/" + id).execute(callback);
    }

    /**
     * Orders and refunds are looked up here by a number string concatenated into the path as
     * given, while most other calls in this class take an int id.
     */
    public void selectOrderDetail(String orderNo, Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/detail/" + orderNo).execute(callback);
    }

    public void selectRefundOrderDetail(String refundNo, Callback callback) {
        OkGo.<String>get("http://shop.example/api/refund/detail/" + refundNo).execute(callback);
    }

    public void selectGoodOrderDeliveryInvoice(int id, Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/shipLog/" + id).execute(callback);
    }

    public void selectOrderMerchant(Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/merLst").execute(callback);
    }

    public void selectOrderStatistics(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/order/userOrder").params(params).execute(callback);
    }

    public void selectRefundOrderList(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/refund/list").params(params).execute(callback);
    }

    public void orderRefund(int id, Callback callback) {
        OkGo.<String>post("http://shop.example/api/order/refundOrder/" + id).execute(callback);
    }
}
