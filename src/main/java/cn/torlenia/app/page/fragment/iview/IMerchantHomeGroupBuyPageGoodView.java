/*
 * Same shape as the child page view, but its good list carries MerchantGroupBuyGood items; both
 * views inherit setOrderType.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.MerchantGroupBuyGood;

import java.util.List;

public interface IMerchantHomeGroupBuyPageGoodView extends IMerchantHomePageGoodView {

    void onGetGoodListSuccess(List<MerchantGroupBuyGood> goodList);

}
