/*
 * Bubble-shaped attached popup that inflates login_agreement_tip_popup and sets its arrow and
 * corner sizes once, when it is created.
 */
package cn.torlenia.app.page.popup;

import android.content.Context;

import cn.torlenia.app.R;
import cn.torlenia.app.utils.DisplayUtils;

import com.lxj.xpopup.core.BubbleAttachPopupView;

public class LoginAgreementTipPopup extends BubbleAttachPopupView {

    public LoginAgreementTipPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.login_agreement_tip_popup;
    }

    @Override
    protected void onCreate() {
        // super.onCreate runs first; then arrow width 3, arrow height 5 and corner radius 15 are
        // applied through DisplayUtils.dp2px.
        super.onCreate();
        setArrowWidth(DisplayUtils.dp2px(3));
        setArrowHeight(DisplayUtils.dp2px(5));
        setBubbleRadius(DisplayUtils.dp2px(15));
    }
}
