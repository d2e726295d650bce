/*
 * Home screen callbacks that receive categories, hot-search terms and service phone numbers; the
 * first two have the same signatures as in IClassifyView.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Classify;

import java.util.List;

public interface IHomePageView {

    void onGetClassifySuccess(List<Classify> classifyList);
    void onGetHotSearchSuccess(List<String> hotSearchList);
    void onGetServicePhoneSuccess(List<String> servicePhoneList);

}
