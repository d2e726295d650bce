/*
 * Callbacks that receive the collected-good list and confirm that one collected entry, identified
 * by its ID, was deleted.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.CollectGood;

import java.util.List;

public interface ICollectGoodView {

    void onGetCollectGoodListSuccess(List<CollectGood> collectGoodList);
    void onDeleteCollectGoodSuccess(String collectID);

}
