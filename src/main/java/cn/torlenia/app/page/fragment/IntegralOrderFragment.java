/*
 * Hosts a points-order screen as a row of four status tabs over a pager of
 * IntegralOrderListFragment pages. getInstance stores the tab to open in the arguments, and
 * getIntentData reads it back into index. initView builds the pages in the same order as the
 * titles, binds the tab strip, and only then jumps to the chosen tab.
 */
package cn.torlenia.app.page.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.OrderFragmentBinding;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderFragment extends BaseFragment<OrderFragmentBinding, BasePresenter> {

    /**
     * index is a pager position from 0 to 3, matching the entries of titles.
     */
    public static IntegralOrderFragment getInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_INDEX, index);
        IntegralOrderFragment fragment = new IntegralOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean getIntentData(Bundle extras) {
        if (extras != null) {
            // With no arguments, index keeps its default of 0, so the first tab opens.
            index = extras.getInt(EXTRA_INDEX);
        }
        return super.getIntentData(extras);
    }

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The status values go to each list's request and follow the order of titles: the first
        // page pairs with the first title, and so on down the list.
        fragmentList.add(IntegralOrderListFragment.newInstance(-2));
        fragmentList.add(IntegralOrderListFragment.newInstance(0));
        fragmentList.add(IntegralOrderListFragment.newInstance(1));
        fragmentList.add(IntegralOrderListFragment.newInstance(2));
        FragmentStateAdapter2 fragmentStateAdapter = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // All four pages are kept alive, so switching tabs does not reload a list from scratch.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        initMagicIndicator();
        // This jump runs after the indicator is bound, so the tab strip also shows the chosen tab;
        // false skips the scroll animation.
        binding.viewPager.setCurrentItem(index, false);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the four titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from titles; it must match the four pages added in initView.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_ff9935));
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline; the selected tab stands out only by its
                // color.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Starting tab position, set from the fragment arguments.
     */
    private int index;
    private static final String EXTRA_INDEX = "extra_index";
    private final String[] titles = {"全部", "待发货", "待收货", "待评价"};
}
