/*
 * Declares two callbacks: one takes a single GoodZone and the other takes a list of Good objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.GoodZone;

import java.util.List;

public interface IGoodZoneView {

    void onGetGoodZoneDetailSuccess(GoodZone goodZone);

    void onGetGoodListSuccess(List<Good> goods);

}
