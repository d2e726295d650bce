/*
 * Intro pager of three images that opens the main screen if the user is logged in, or the login
 * screen otherwise, once the user swipes past the last page.
 */
package cn.torlenia.app.page.activity;

import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.SplashActivityBinding;
import cn.torlenia.app.page.adapter.SplashAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.utils.UserUtils;

import com.gyf.barlibrary.ImmersionBar;

public class SplashActivity extends BaseActivity<SplashActivityBinding, BasePresenter> {
    /**
     * True when the last scroll ended by settling onto a page; false while a drag is under way
     * with no settle yet.
     */
    private boolean misScrolled;

    @Override
    protected void initView() {
        SplashAdapter splashAdapter = new SplashAdapter();
        splashAdapter.addData(R.mipmap.ic_splash1);
        splashAdapter.addData(R.mipmap.ic_splash2);
        splashAdapter.addData(R.mipmap.ic_splash3);
        binding.viewPager.setAdapter(splashAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        misScrolled = false;
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        misScrolled = true;
                        break;
                    case ViewPager2.SCROLL_STATE_IDLE:
                        // A drag on the last page that produces no settling phase goes straight
                        // from DRAGGING to IDLE with misScrolled still false, and that counts as a
                        // swipe past the end. Arriving on the last page by settling sets it to
                        // true, so the user must swipe once more before leaving.
                        if (binding.viewPager.getCurrentItem() == (splashAdapter.getItemCount() - 1) && !misScrolled) {
                            if (UserUtils.getInstance().isAppLogin()){
                                startActivity(MainActivity.class);
                            }else {
                                startActivity(LoginActivity.class);
                            }
                            finish();
                        }
                        misScrolled = true;
                        break;
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        ImmersionBar.with(this).init();
    }
}
