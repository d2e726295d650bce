/*
 * A single callback that delivers a merchant's categories using the shared Classify type.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.Classify;

import java.util.List;

public interface IMerchantClassifyView {

    void onGetMerchantClassifySuccess(List<Classify> merchantClassifyList);

}
