/*
 * Lets the user choose one of three app text sizes. initView reads the stored TextSize from
 * UserUtils, shows its radio image as checked and the other two as unchecked, then attaches this
 * activity as the click listener for the three rows. A tap saves the chosen size through UserUtils
 * and calls IntentUtils.restart2Main.
 */
package cn.torlenia.app.page.activity;

import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.FontSizeActivityBinding;
import cn.torlenia.app.enums.TextSize;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.IntentUtils;
import cn.torlenia.app.utils.UserUtils;

public class FontSizeActivity extends BaseActivity<FontSizeActivityBinding, BasePresenter> implements View.OnClickListener {
    @Override
    protected void initView() {
        // Each case sets all three images, so exactly one shows as checked. A stored value outside
        // these three cases leaves the images as the layout defines them.
        switch (UserUtils.getInstance().getTextSize()) {
            case SMALL: {
                binding.smallCheckbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
                binding.normalCheckbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.bigCheckbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                break;
            }
            case NORMAL: {
                binding.smallCheckbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.normalCheckbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
                binding.bigCheckbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                break;
            }
            case BIG: {
                binding.smallCheckbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.normalCheckbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.bigCheckbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
                break;
            }
        }
        // Clicks go to the whole rows, not to the radio images, and all of them are routed to
        // onClick below.
        binding.smallView.setOnClickListener(this);
        binding.normalView.setOnClickListener(this);
        binding.bigView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the size that is already selected still saves it and restarts, because no
            // case checks the current value first.
            case R.id.smallView: {
                UserUtils.getInstance().setTextSize(TextSize.SMALL);
                IntentUtils.restart2Main(this);
                break;
            }
            case R.id.normalView: {
                UserUtils.getInstance().setTextSize(TextSize.NORMAL);
                IntentUtils.restart2Main(this);
                break;
            }
            case R.id.bigView: {
                UserUtils.getInstance().setTextSize(TextSize.BIG);
                IntentUtils.restart2Main(this);
                break;
            }
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("系统字体大小")
                .showBottomShadow(0)
                .builder();
    }
}
