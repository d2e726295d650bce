/*
 * Product query endpoints plus one call that clears footprints. Each is a single asynchronous OkGo
 * request whose response the caller's Callback parses. Map-based queries send their params in the
 * query string, while detail lookups put their ID in the path.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.utils.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class GoodModel {

    /**
     * 查询一级分类
     * */
    public void selectClassify(Callback callback){
        // Takes no parameters; child categories come from selectChildClassify, which takes a
        // params map instead.
        OkGo.<Object>get("http://mall.example/api/store/product/category/lst")
                .execute(callback);
    }

    /**
     * 查询子级分类
     * */
    public void selectChildClassify(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/product/category")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询商品列表
     * */
    public void selectGoodList(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/product/lst")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询主页数据
     * */
    public void selectHomeData(Callback callback){
        OkGo.<Object>get("http://mall.example/api/common/home")
                .execute(callback);
    }

    /**
     * 查询商品详情
     * @param spuID 商品spu编码
     * */
    public void selectGoodDetail(String spuID, Callback callback){
        // The spu ID is concatenated into the path without encoding, so a null ID becomes the
        // segment null.
        OkGo.<Object>get("http://mall.example/api/store/product/detail/" + spuID)
                .execute(callback);
    }

    /**
     * 查询商品足迹
     * */
    public void selectGoodFootprint(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/history")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询推荐商品
     * */
    public void selectRecommendGood(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/product/spu/recommend")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询专区详情
     * @param zoneID 专区编码
     * */
    public void selectGoodZoneDetail(String zoneID, Callback callback){
        OkGo.<Object>get("http://mall.example/api/activity/info/" + zoneID)
                .execute(callback);
    }

    /**
     * 清空商品足迹
     * */
    public void clearFootprint(Map<String, Object> params, Callback callback){
        // The only POST in this class and the only request that sends a JSON body, serialized from
        // the map by Convert.toJson.
        OkGo.<Object>post("http://mall.example/api/user/history/batch/delete")
                .upJson(Convert.toJson(params))
                .execute(callback);
    }

    /**
     * 查询积分商品详情
     * @param goodID 商品编码
     * */
    public void selectIntegralGoodDetail(String goodID, Callback callback){
        // Integral goods have their own detail route; the ID is appended the same way as in
        // selectGoodDetail.
        OkGo.<Object>get("http://mall.example/api/store/product/integral/detail/" + goodID)
                .execute(callback);
    }

}
