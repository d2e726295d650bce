/*
 * A single callback that delivers the matched merchants together with an overall total count.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Merchant;

import java.util.List;

public interface ISearchResultMerchantView {

    void onGetMerchantListSuccess(List<Merchant> merchantList, int total);

}
