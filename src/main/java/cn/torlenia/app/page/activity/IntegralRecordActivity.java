/*
 * Shows the points record as two swipeable IntegralRecordFragment pages, with a two-button header
 * above them that acts as tabs. The pager's current position drives the header: tapping a header
 * button only moves the pager, and the page-change callback then restyles both buttons through
 * setTitleUI.
 */
package cn.torlenia.app.page.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.IntegralRecordActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.IntegralRecordFragment;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordActivity extends BaseActivity<IntegralRecordActivityBinding, BasePresenter> {

    /**
     * Restyles both header buttons from the pager's current item: position 0 gives the income
     * button the checked background and orange text and greys the expend button, and any other
     * position does the reverse.
     */
    private void setTitleUI() {
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.incomeView.setBackgroundResource(R.drawable.integral_record_indicator_back_checked_left);
            binding.incomeIcon.setImageResource(R.mipmap.ic_integral_record_income_checked);
            binding.incomeText.setTextColor(ContextCompat.getColor(this, R.color.color_ff9935));

            binding.expendView.setBackgroundResource(R.drawable.integral_record_indicator_back_normal_right);
            binding.expendIcon.setImageResource(R.mipmap.ic_integral_record_income_normal);
            binding.expendText.setTextColor(ContextCompat.getColor(this, R.color.color_bbbbbb));
        } else {
            binding.incomeView.setBackgroundResource(R.drawable.integral_record_indicator_back_normal_left);
            binding.incomeIcon.setImageResource(R.mipmap.ic_integral_record_income_normal);
            binding.incomeText.setTextColor(ContextCompat.getColor(this, R.color.color_bbbbbb));

            binding.expendView.setBackgroundResource(R.drawable.integral_record_indicator_back_checked_right);
            binding.expendIcon.setImageResource(R.mipmap.ic_integral_record_income_checked);
            binding.expendText.setTextColor(ContextCompat.getColor(this, R.color.color_ff9935));
        }
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // List order matters: index 0 is the page the income button selects and index 1 the expend
        // page, matching the positions used in setTitleUI and onClick.
        fragments.add(IntegralRecordFragment.getInstance(1));
        fragments.add(IntegralRecordFragment.getInstance(0));
        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Runs on every page change, whether it comes from a swipe or from setCurrentItem
                // in onClick, so the header always follows the pager.
                setTitleUI();
            }
        });
        // Styles the header for the starting page right away rather than relying on a change
        // callback.
        setTitleUI();

        binding.incomeView.setOnClickListener(onClick);
        binding.expendView.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        // Builds a primary-coloured toolbar with a white back arrow and a white title.
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("积分明细")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    /**
     * Only moves the pager; restyling the header is left to the page-change callback.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int id = v.getId();
            if (id == R.id.incomeView) {
                binding.viewPager.setCurrentItem(0);
            } else if (id == R.id.expendView) {
                binding.viewPager.setCurrentItem(1);
            }
        }
    };
}
