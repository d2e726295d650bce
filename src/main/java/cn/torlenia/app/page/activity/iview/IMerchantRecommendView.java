/*
 * Declares one callback that an implementing class must supply, taking a list of Merchant objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Merchant;

import java.util.List;

public interface IMerchantRecommendView {

    void onGetRecommendMerchantSuccess(List<Merchant> merchants);

}
