/*
 * Declares five callbacks that an implementing class must supply. Four of them match the
 * signatures in IGoodDetailView, and the fifth is the one that takes a GroupBuyGood.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.GroupBuyGood;

import java.util.List;

public interface IGroupBuyGoodDetailView {

    void onGetGroupBuyGoodDetailSuccess(GroupBuyGood groupBuyGood);

    /**
     * Takes a plain Good, while the callback above takes a GroupBuyGood.
     */
    void onGetSeckillGoodDetailSuccess(Good good);

    void onGetServicePhoneSuccess(List<String> servicePhones);

    void onGetShoppingCarCountSuccess(int count);

    void onGoPlaceOrderCallback(List<String> receiptNumberList);

}
