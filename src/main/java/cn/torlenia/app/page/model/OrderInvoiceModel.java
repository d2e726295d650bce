/*
 * Wraps the invoice endpoints of the shop API. Each method sends one asynchronous OkGo request and
 * hands the response only to the caller's Callback, so the class keeps no state and its calls may
 * come in any order. Invoice headers are listed, created, updated by id and deleted by id; the
 * other calls cover orders without an invoice, invoice applications and their records.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.utils.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class OrderInvoiceModel {

    public void selectUnApplyInvoiceOrderList(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/user/receipt/receiptOrder").params(params).execute(callback);
    }

    public void selectInvoiceHeader(Callback callback) {
        OkGo.<String>get("http://shop.example/api/user/receipt/lst").execute(callback);
    }

    public void deleteInvoiceHeader(int id, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/receipt/delete/" + id).execute(callback);
    }

    public void saveInvoiceHeader(Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/receipt/create").params(params).execute(callback);
    }

    public void updateInvoiceHeader(int id, Map<String, String> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/receipt/update/" + id).params(params).execute(callback);
    }

    /**
     * Unlike the other calls here, the map goes out as a JSON body through Convert.toJson and
     * upJson, not as form or query fields, so its values need not be strings.
     */
    public void applyOrderInvoice(Map<String, Object> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/receipt/createOrderReceipt").upJson(Convert.toJson(params)).execute(callback);
    }

    public void selectOrderInvoiceApplyRecord(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/user/receipt/order").params(params).execute(callback);
    }
}
