/*
 * Hosts three tabs of claimed coupons, each a CouponReceivedListFragment created with the same
 * type and a status of 0, 1 or 2, in that order. type comes from the arguments through
 * getIntentData and must be set before initView builds the tabs. The titles array labels the tabs
 * by position, so its order has to match the order of the child fragments. initMagicIndicator
 * builds a title row and binds it to the pager, so tapping a title and swiping stay in sync.
 */
package cn.torlenia.app.page.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.CouponReceivedFragmentBinding;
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

/**
 * 已领取优惠券
 */
public class CouponReceivedFragment extends BaseFragment<CouponReceivedFragmentBinding, BasePresenter> {

    /**
     * Argument key written by newInstance and read back by getIntentData.
     */
    private static final String EXTRA_TYPE = "extra_type";

    public static CouponReceivedFragment newInstance(int type) {
        CouponReceivedFragment fragment = new CouponReceivedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Coupon type passed unchanged to every child list; it stays 0 if the fragment was created
     * without arguments.
     */
    private int type;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt(EXTRA_TYPE);
        }
        return super.getIntentData(bundle);
    }

    /**
     * Label i names the child page at position i, so these three entries line up with statuses 0,
     * 1 and 2.
     */
    private final String[] titles = {"未使用", "已使用", "已失效"};

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CouponReceivedListFragment.newInstance(type, 0));
        fragmentList.add(CouponReceivedListFragment.newInstance(type, 1));
        fragmentList.add(CouponReceivedListFragment.newInstance(type, 2));
        FragmentStateAdapter2 fragmentStateAdapter2 = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(fragmentStateAdapter2);
        // Keeps all three pages alive off screen, so switching tabs does not recreate a list and
        // reload it.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        initMagicIndicator();
    }

    /**
     * 设置标题栏
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true); // 自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                // The size resource is read in pixels and passed with COMPLEX_UNIT_PX, so it is
                // not scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_ff9935));
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so the selected tab is marked only by its title
                // color.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Links the pager's page changes to the title row so that swiping also updates the
        // selected title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
