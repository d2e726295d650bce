/*
 * Wraps the flash-sale product endpoints: banner, time slots, a product list filtered by params,
 * and one product's details. Each is one stateless asynchronous GET whose response goes to the
 * Callback.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class SeckillModel {

    public void selectSeckillBanner(Callback callback) {
        OkGo.<String>get("http://shop.example/api/store/product/seckill/banner").execute(callback);
    }

    public void selectSeckillTime(Callback callback) {
        OkGo.<String>get("http://shop.example/api/store/product/seckill/select").execute(callback);
    }

    public void selectSeckillGood(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/store/product/seckill/lst").params(params).execute(callback);
    }

    /**
     * The id is a String concatenated into the path unchanged, unlike the int ids the order calls
     * use.
     */
    public void selectSeckillGoodDetail(String id, Callback callback) {
        OkGo.<String>get("http://shop.example/api/store/product/seckill/detail/" + id).execute(callback);
    }
}
