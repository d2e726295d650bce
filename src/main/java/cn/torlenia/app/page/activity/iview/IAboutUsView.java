/*
 * Declares one callback that an implementing class must supply, taking a list of strings as its
 * only argument.
 */
package cn.torlenia.app.page.activity.iview;

import java.util.List;

public interface IAboutUsView {

    void onGetServicePhoneSuccess(List<String> servicePhones);

}
