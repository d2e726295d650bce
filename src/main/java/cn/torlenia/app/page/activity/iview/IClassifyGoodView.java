/*
 * Declares two callbacks that an implementing class must supply: one takes a list of Classify
 * objects and the other takes a list of Good objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.Good;

import java.util.List;

public interface IClassifyGoodView {

    void onGetThirdClassifySuccess(List<Classify> classifies);

    void onGetGoodListSuccess(List<Good> goods);

}
