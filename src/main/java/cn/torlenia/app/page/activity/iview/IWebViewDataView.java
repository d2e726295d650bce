/*
 * Declares one callback that an implementing class must supply, taking a single String named as
 * details.
 */
package cn.torlenia.app.page.activity.iview;

public interface IWebViewDataView {

    void onGetDictInfoSuccess(String details);

}
