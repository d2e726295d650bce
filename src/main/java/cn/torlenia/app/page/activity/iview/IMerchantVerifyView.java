/*
 * Declares one callback that an implementing class must supply, taking a single String named as an
 * image URL.
 */
package cn.torlenia.app.page.activity.iview;

public interface IMerchantVerifyView {

    void onImageUploadSuccess(String imageUrl);

}
