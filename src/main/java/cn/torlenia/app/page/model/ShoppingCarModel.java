/*
 * Sends the cart requests of the shop API: count, list, add, delete, change a line's quantity, and
 * a batch create on the relation endpoint. Each is one stateless asynchronous OkGo call reporting
 * to the Callback.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.utils.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class ShoppingCarModel {

    public void selectShoppingCarCount(Callback callback){
        OkGo.<String>get("http://shop.example/api/user/cart/count").execute(callback);
    }

    /**
     * Add, delete and the batch relation call send their maps as JSON bodies via Convert.toJson
     * and upJson.
     */
    public void addShoppingCar(Map<String, Object> params,Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/cart/create").upJson(Convert.toJson(params)).execute(callback);
    }

    public void selectShoppingCar(Callback callback) {
        OkGo.<String>get("http://shop.example/api/user/cart/lst").execute(callback);
    }

    public void deleteShoppingCar(Map<String, Object> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/cart/delete").upJson(Convert.toJson(params)).execute(callback);
    }

    /**
     * Only the new quantity is sent, as form field cart_num, with the cart id in the path; for
     * example ("7", 3) posts cart_num=3 to .../cart/change/7.
     */
    public void changeCarNumber(String cartId, int num,Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/cart/change/"+cartId).params("cart_num",num).execute(callback);
    }

    public void collectShoppingCarGood(Map<String, Object> params, Callback callback) {
        OkGo.<String>post("http://shop.example/api/user/relation/batch/create").upJson(Convert.toJson(params)).execute(callback);
    }
}
