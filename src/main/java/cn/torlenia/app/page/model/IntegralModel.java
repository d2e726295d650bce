/*
 * Integral endpoints: sign-in config, records and tasks, the sign-in itself, the integral banner
 * and goods, settlement, and integral records. Each method issues one asynchronous OkGo request
 * and hands the response to the caller's Callback; the reads are GETs and the two writes are
 * POSTs.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.utils.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class IntegralModel {

    /**
     * 查询签到页面配置
     * */
    public void selectClockConfig(Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/sign/info")
                .execute(callback);
    }

    /**
     * 分页查询签到记录
     * */
    public void selectClockRecord(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/sign/lst")
                .params(params)
                .execute(callback);
    }

    /**
     * 查询积分任务
     * */
    public void selectClockInTask(Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/sign/getTask")
                .execute(callback);
    }

    /**
     * 签到
     * */
    public void clockIn(Callback callback){
        // No body or parameters are sent, and nothing here blocks a second call while the first is
        // still pending.
        OkGo.<Object>post("http://mall.example/api/user/sign/create")
                .execute(callback);
    }

    /**
     * 查询积分轮播图
     * */
    public void selectIntegralBanner(Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/product/integral/banner")
                .execute(callback);
    }

    /**
     * 查询积分商品
     * */
    public void selectIntegralGood(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/store/product/integral/lst")
                .params(params)
                .execute(callback);
    }

    /**
     * 积分商品结算
     * */
    public void integralGoodSettle(Map<String, Object> params, Callback callback){
        // Settlement sends a JSON body from Convert.toJson built on a Map<String, Object>, so it
        // can carry non-string values, unlike the String maps the queries use.
        OkGo.<Object>post("http://mall.example/api/order/createIntegral")
                .upJson(Convert.toJson(params))
                .execute(callback);
    }

    /**
     * 查询积分记录
     * */
    public void selectIntegralRecord(Map<String, String> params, Callback callback){
        OkGo.<Object>get("http://mall.example/api/user/integral/lst")
                .params(params)
                .execute(callback);
    }

}
