/*
 * Comment endpoints over OkGo: one submit and two queries, each asynchronous, with the result
 * delivered only to the passed Callback.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.network.params.CommentParams;
import cn.torlenia.app.utils.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class CommentModel {

    /**
     * 提交订单评价
     * */
    public void submitOrderComment(CommentParams params, Callback callback){
        // The comment goes out as a JSON body built by Convert.toJson rather than as form fields,
        // so CommentParams must be something Convert can serialize.
        OkGo.<Object>post("http://mall.example/api/reply/reply")
                .upJson(Convert.toJson(params))
                .execute(callback);
    }

    /**
     * 查询商品评价
     * */
    public void selectGoodComment(String goodID, Map<String, String> params, Callback callback){
        // The good ID becomes the last path segment by plain string concatenation, so a null ID
        // yields the segment null; the remaining params go in the query string.
        OkGo.<Object>get("http://mall.example/api/store/product/reply/lst/" + goodID)
                .params(params)
                .execute(callback);
    }

    /**
     * 查询我的评价
     * */
    public void selectMyComment(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/reply/myReply")
                .params(params)
                .execute(callback);
    }

}
