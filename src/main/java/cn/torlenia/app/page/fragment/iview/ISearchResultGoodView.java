/*
 * Search result callbacks: a good list with an overall total, recommended goods, and a
 * ClockInSuccess result.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.ClockInSuccess;
import cn.torlenia.app.bean.Good;

import java.util.List;

public interface ISearchResultGoodView {

    void onGetGoodListSuccess(List<Good> goodList, int total);
    void onGetRecommendGoodSuccess(List<Good> recommendGoodList);
    void onClockInSuccess(ClockInSuccess clockInSuccess);

}
