/*
 * Screen that wires four rows to one click handler. The service-phone row asks the presenter for
 * phone numbers, and the three agreement rows open WebViewDictDataActivity, each with a title and
 * a dictionary code. Numbers that arrive through the IAboutUsView callback are shown in a call
 * dialog. The presenter comes from getPresenter, and the click handler reaches it through the
 * inherited mPresenter field.
 */
package cn.torlenia.app.page.activity;

import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.AboutUsActivityBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IAboutUsView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.presenter.AboutUsPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.List;

public class AboutUsActivity extends BaseActivity<AboutUsActivityBinding, AboutUsPresenter> implements IAboutUsView {
    @Override
    protected void initView() {
        ((AboutUsActivityBinding) binding).servicePhoneView.setOnClickListener(onClick);
        ((AboutUsActivityBinding) binding).userAgreement.setOnClickListener(onClick);
        ((AboutUsActivityBinding) binding).privacyAgreement.setOnClickListener(onClick);
        ((AboutUsActivityBinding) binding).appIntroduce.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("关于我们")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected AboutUsPresenter getPresenter() {
        return new AboutUsPresenter(this);
    }

    /**
     * One shared listener serves all four rows and dispatches on the view ID, so a row only
     * responds if its ID has a case below.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                // Placing default first does not change dispatch: each case ends in break, and IDs
                // without a case reach this empty branch and do nothing.
                default:
                    break;
                    case R.id.servicePhoneView:
                        mPresenter.selectServicePhone();
                        break;
                    case R.id.userAgreement:
                        WebViewDictDataActivity.goIntent(mActivity,"用户协议", DictCode.SYS_USER_AGREE);
                        break;
                    case R.id.privacyAgreement:
                        WebViewDictDataActivity.goIntent(mActivity,"隐私政策",DictCode.SYS_USER_PRIVACY);
                        break;
                    case R.id.appIntroduce:
                        WebViewDictDataActivity.goIntent(mActivity,"平台简介",DictCode.SYS_ABOUT_US);
                        break;
            }
        }
    };


    /**
     * Receives the list of service numbers and hands it unchanged to CallPhoneDialog under the
     * title for calling customer service.
     */
    @Override
    public void onGetServicePhoneSuccess(List<String> data) {
        CallPhoneDialog.build(mActivity,"拨打客服电话",data);
    }
}
