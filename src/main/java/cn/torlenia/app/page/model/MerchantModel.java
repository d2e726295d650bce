/*
 * Merchant GET queries over OkGo: list, detail, categories, second-level categories, goods and
 * recommended merchants, each delivered asynchronously to the caller's Callback. IDs are appended
 * to the path, and any other values go in the params map as query parameters.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class MerchantModel {

    /**
     * 查询商户列表
     * */
    public void selectMerchantList(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/merchant/lst")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询商户详情
     * */
    public void selectMerchantDetail(String merchantID, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/merchant/detail/" + merchantID)
                .execute(callback);
    }

    /**
     * 查询商户分类
     * */
    public void selectMerchantClassify(String merchantID, Callback callback){
        // Looked up by merchant ID, whereas selectMerchantSecondClassify takes a category ID, so a
        // category from this result feeds that second call.
        OkGo.<Object>get("http://mall.example/api/store/merchant/category/lst/" + merchantID)
                .execute(callback);
    }

    /**
     * 查询商户二级子分类列表
     * */
    public void selectMerchantSecondClassify(String classifyID, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/merchant/category/childrenLst/" + classifyID)
                .execute(callback);
    }

    /**
     * 查询商户商品
     * */
    public void selectMerchantGood(String merchantID, Map<String, String> params, Callback callback){
        // The only method here that combines a path ID with a params map.
        OkGo.<Object>get("http://mall.example/api/product/spu/merchant/" + merchantID)
                .params(params)
                .execute(callback);
    }

    /**
     * 查询推荐商户
     * */
    public void selectRecommendMerchant(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/merchant/sortList")
                .params(params)
                .execute(callback);
    }

}
