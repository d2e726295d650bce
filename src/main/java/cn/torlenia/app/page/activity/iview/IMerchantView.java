/*
 * Declares three callbacks that an implementing class must supply, taking a single Merchant, a
 * list of Classify objects, or a list of strings.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.Merchant;

import java.util.List;

public interface IMerchantView {

    void onGetMerchantDetailSuccess(Merchant merchant);

    /**
     * Takes Classify objects, the same type that IClassifyGoodView passes.
     */
    void onGetMerchantClassifySuccess(List<Classify> classifies);

    void onGetServicePhoneSuccess(List<String> servicePhones);

}
