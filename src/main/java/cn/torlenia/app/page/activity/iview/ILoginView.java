/*
 * Declares three callbacks: one with no arguments, one taking a String and one taking a Userinfo
 * object.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Userinfo;

public interface ILoginView {


    void onLoginSuccess();

    /**
     * The only callback in this interface that takes a String.
     */
    void onNeedBindPhone(String openId);

    void onCompleteStoreInfo(Userinfo userinfo);

}
