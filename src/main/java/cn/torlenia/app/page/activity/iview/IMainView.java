/*
 * Declares two callbacks, each taking a single int count.
 */
package cn.torlenia.app.page.activity.iview;

public interface IMainView {

    void onGetMessageUnreadCount(int count);

    void onGetShoppingCarCountSuccess(int shoppingCarCount);

}
