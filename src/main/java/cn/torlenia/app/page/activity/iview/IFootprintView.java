/*
 * Declares two callbacks: one takes a list of CollectGood objects and the other takes no
 * arguments.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.CollectGood;

import java.util.List;

public interface IFootprintView {

    void onGetGoodFootprintSuccess(List<CollectGood> goods);

    void onRefresh();

}
