/*
 * Shows a switch for personalized recommendations, loaded from and saved to UserUtils. Each change
 * is stored and then announced on the default EventBus as
 * EventName.PERSONAL_SUPPORT_STATUS_CHANGE.
 */
package cn.torlenia.app.page.activity;

import cn.torlenia.app.databinding.PersonalSupportActivityBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonalSupportActivity extends BaseActivity<PersonalSupportActivityBinding, BasePresenter> {

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("个性化推荐")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected void initView() {
        // The stored value is applied before the listener is attached, so opening the screen
        // neither saves nor posts an event.
        binding.supportSb.setChecked(UserUtils.getInstance().isPersonalSupport());
        binding.supportSb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserUtils.getInstance().setPersonalSupport(isChecked);
            EventBus.getDefault().post(EventName.PERSONAL_SUPPORT_STATUS_CHANGE);
        });
    }
}
