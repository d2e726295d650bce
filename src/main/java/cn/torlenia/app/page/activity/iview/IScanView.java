/*
 * Declares one callback that an implementing class must supply, taking a single String named as
 * Base64 image data.
 */
package cn.torlenia.app.page.activity.iview;

public interface IScanView {

    void onGetImageSuccess(String imageBase64);

}
