/*
 * Wraps the collection endpoints: each method fires one asynchronous OkGo request and hands the
 * response to the caller's Callback, which does the parsing, since the request is typed only as
 * Object. Create and delete are POSTs that send the params map as form fields; the two list
 * queries are GETs that send it as query parameters.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class CollectModel {

    /**
     * 取消收藏
     * */
    public void collectDelete(Map<String, String> params, Callback callback){
        OkGo.<Object>post("http://mall.example/api/user/relation/delete")
                .params(params)
                .execute(callback);
    }

    /**
     * 添加收藏
     * */
    public void collectCreate(Map<String, String> params, Callback callback){
        OkGo.<Object>post("http://mall.example/api/user/relation/create")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询收藏商品列表
     * */
    public void selectCollectGoodList(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/relation/product/lst")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询收藏商户列表
     * */
    public void selectCollectMerchantList(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/relation/merchant/lst")
                .params(params)
                .execute(callback);
    }

}
