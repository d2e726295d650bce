/*
 * Declares one callback that an implementing class must supply, taking a list of HotSearch
 * objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.HotSearch;

import java.util.List;

public interface ISearchView {

    void onGetHotSearchSuccess(List<HotSearch> hotSearches);

}
