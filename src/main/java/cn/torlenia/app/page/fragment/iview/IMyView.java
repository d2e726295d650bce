/*
 * Callbacks that receive four separately loaded pieces of data, one method each: user info,
 * service phone numbers, recommended goods and OrderNumber data.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.OrderNumber;
import cn.torlenia.app.bean.Userinfo;

import java.util.List;

public interface IMyView {

    void onGetUserinfoSuccess(Userinfo userinfo);
    void onGetServicePhoneSuccess(List<String> servicePhoneList);
    void onGetRecommendGoodSuccess(List<Good> recommendGoodList);
    void onGetOrderNumberSuccess(OrderNumber orderNumberData);

}
