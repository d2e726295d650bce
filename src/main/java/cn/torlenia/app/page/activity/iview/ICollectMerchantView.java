/*
 * Declares two callbacks: one takes a list of CollectMerchantData objects and the other takes only
 * an int index.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.CollectMerchantData;

import java.util.List;

public interface ICollectMerchantView {

    void onGetCollectMerchantListSuccess(List<CollectMerchantData> list);

    /**
     * Takes only the int position and no object.
     */
    void onDeleteMerchantCollectSuccess(int position);

}
