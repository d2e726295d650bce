/*
 * Declares one callback that an implementing class must supply, taking a single AppVersion object.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.AppVersion;

public interface ISettingView {

    void onGetAppVersionSuccess(AppVersion appVersion);

}
