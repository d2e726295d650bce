/*
 * A single callback that receives the whole HomeData object in one call.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.HomeData;

public interface IMainPageView {

    void onGetHomeDataSuccess(HomeData homeData);

}
