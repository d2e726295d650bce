/*
 * A single callback through which a loaded list of Good items arrives.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Good;

import java.util.List;

public interface IMainGoodView {

    void onGetGoodListSuccess(List<Good> goodList);

}
