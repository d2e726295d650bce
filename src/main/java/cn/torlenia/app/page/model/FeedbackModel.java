/*
 * Feedback endpoints: a type lookup, a submit and a record query, each asynchronous, with its
 * response delivered to the passed Callback.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.utils.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class FeedbackModel {

    /**
     * 查询反馈类型
     * */
    public void selectFeedbackType(Callback callback){
        OkGo.<Object>get("http://mall.example/api/common/feedback_type")
                .execute(callback);
    }

    /**
     * 发表反馈
     * */
    public void publishFeedback(Map<String, Object> params, Callback callback){
        // The map is typed Map<String, Object> so it can hold non-string values, and it is sent as
        // a JSON body via Convert.toJson rather than as form fields.
        OkGo.<Object>post("http://mall.example/api/user/feedback")
                .upJson(Convert.toJson(params))
                .execute(callback);
    }

    /**
     * 查询反馈记录
     * */
    public void selectFeedbackRecord(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/feedback/list")
                .params(params)
                .execute(callback);
    }

}
