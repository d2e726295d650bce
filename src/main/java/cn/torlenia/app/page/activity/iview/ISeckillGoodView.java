/*
 * Declares three callbacks, taking a SeckillTimeData object, a list of Good objects, or a list of
 * Banner objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.SeckillTimeData;

import java.util.List;

public interface ISeckillGoodView {

    void onGetSeckillTimeSuccess(SeckillTimeData seckillTimeData);

    void onGetSeckillGoodSuccess(List<Good> goodList);

    /**
     * This has the same name and signature as the one in IGroupBuyView, so a single class can
     * implement both interfaces with one method.
     */
    void onGetGroupBannerSuccess(List<Banner> banners);

}
