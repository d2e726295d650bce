/*
 * Declares one callback with no arguments, so calling it signals an event but carries no data.
 */
package cn.torlenia.app.page.activity.iview;

public interface IAccountSafeView {

    void onBindWechatSuccess();

}
