/*
 * Declares two callbacks: one takes a list of Banner objects and the other takes a list of Good
 * objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.Good;

import java.util.List;

public interface IIntegralMallView {

    void onGetIntegralBannerSuccess(List<Banner> banners);

    void onGetIntegralGoodSuccess(List<Good> goods);

}
