/*
 * Adds a callback for a plain Good list to the setOrderType sort hook it inherits.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Good;

import java.util.List;

public interface IMerchantHomeChildPageGoodView extends IMerchantHomePageGoodView {

    void onGetGoodListSuccess(List<Good> goodList);

}
