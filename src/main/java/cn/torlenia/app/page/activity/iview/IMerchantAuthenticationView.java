/*
 * Declares two callbacks: one takes a list of Province objects and the other takes an int position
 * together with a URL string.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Province;

import java.util.List;

public interface IMerchantAuthenticationView {

    void onGetAreaDataSuccess(List<Province> provinces);

    /**
     * Unlike the single-argument image upload callbacks elsewhere, this one also takes an int
     * position.
     */
    void onImageUploadSuccess(int position, String imageUrl);

}
