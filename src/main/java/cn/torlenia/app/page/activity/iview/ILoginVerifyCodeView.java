/*
 * Declares two callbacks, one with no arguments and one taking a Userinfo object.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.page.base.iview.ISendCodeView;

/**
 * Because it extends ISendCodeView, an implementing class must also provide every method that
 * ISendCodeView declares.
 */
public interface ILoginVerifyCodeView extends ISendCodeView {

    void onLoginSuccess();

    void onCompleteStoreInfo(Userinfo userinfo);

}
