/*
 * Fetches shared reference data from the shop API: the city list, hot search keywords, a service
 * phone per merchant, cached values by key and community list entries. Each comes through one
 * stateless asynchronous GET delivered to the Callback.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class SystemModel {

    public void selectAreaList(Callback callback) {
        OkGo.<String>get("http://shop.example/api/cityList").execute(callback);
    }

    public void selectHotSearch(Callback callback) {
        OkGo.<String>get("http://shop.example/api/common/hot_keyword").execute(callback);
    }

    /**
     * merId travels as the query parameter mer_id.
     */
    public void selectServicePhone(String merId,Callback callback){
        OkGo.<String>get("http://shop.example/api/service/sys_phone").params("mer_id",merId).execute(callback);
    }

    /**
     * The key becomes the last path segment.
     */
    public void selectDictInfo(String key, Callback callback) {
        OkGo.<String>get("http://shop.example/api/cache/" + key).execute(callback);
    }

    public void selectHelp(Map<String, String> params, Callback callback) {
        OkGo.<String>get("http://shop.example/api/community/lst").params(params).execute(callback);
    }
}
