/*
 * Declares one callback that an implementing class must supply, taking a list of Help objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Help;

import java.util.List;

public interface IHelpCenterView {

    void onGetHelpSuccess(List<Help> helps);

}
