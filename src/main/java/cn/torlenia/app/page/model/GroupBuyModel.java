/*
 * Group-buy GET queries over OkGo: a banner, a good list driven by params, and a detail lookup by
 * spu ID. Each is answered only through the given Callback.
 */
package cn.torlenia.app.page.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class GroupBuyModel {

    /**
     * 查询拼团轮播图
     * */
    public void selectGroupBuyBanner(Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/product/group/banner")
                .execute(callback);
    }

    /**
     * 查询拼团商品
     * */
    public void selectGroupBuyGood(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/product/group/lst")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询拼团商品详情
     * */
    public void selectGroupBuyGoodDetail(String spuID, Callback callback){
        // Same pattern as GoodModel.selectGoodDetail, with the spu ID appended to the group-buy
        // detail route.
        OkGo.<Object>get("http://mall.example/api/store/product/group/detail/" + spuID)
                .execute(callback);
    }

}
