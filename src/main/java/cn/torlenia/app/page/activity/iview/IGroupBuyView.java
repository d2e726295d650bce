/*
 * Declares two callbacks: one takes a list of Banner objects and the other takes a list of
 * GroupBuyGood objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.GroupBuyGood;

import java.util.List;

public interface IGroupBuyView {

    void onGetGroupBannerSuccess(List<Banner> banners);

    void onGetGroupBuyGoodSuccess(List<GroupBuyGood> groupBuyGoods);

}
