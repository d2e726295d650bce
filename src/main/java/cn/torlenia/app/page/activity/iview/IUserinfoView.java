/*
 * Declares one callback that an implementing class must supply, taking a single String named as a
 * head image.
 */
package cn.torlenia.app.page.activity.iview;

public interface IUserinfoView {

    void onImageUploadSuccess(String headImg);

}
