/*
 * Coupon center with three swipeable pages under a pill-style tab strip. The first two pages are
 * CouponCenterFragment instances created with type codes 2 and 3, and the third is a
 * CouponCenterMerchantFragment. initView builds the pages and the adapter, keeps all of them alive
 * off screen, then calls initMagicIndicator. initMagicIndicator builds clip-text titles over a
 * white rounded indicator, attaches it to binding.magicIndicator and binds it to the same pager.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.CouponCenterActivityBinding;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.CouponCenterFragment;
import cn.torlenia.app.page.fragment.CouponCenterMerchantFragment;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 领券中心
 */
public class CouponCenterActivity extends BaseActivity<CouponCenterActivityBinding, BasePresenter> {

    /**
     * Matched to pages by index: title i labels fragment i from initView, and getCount uses this
     * length.
     */
    private final String[] titles = {"通用券", "运费券", "店铺券"};

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CouponCenterFragment.getInstance(2));
        fragmentList.add(CouponCenterFragment.getInstance(3));
        fragmentList.add(new CouponCenterMerchantFragment());
        FragmentStateAdapter2 fragmentAdapter = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        // The offscreen limit equals the page count (3), so no page is torn down while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        initMagicIndicator();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("领券中心")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    private void initMagicIndicator() {
        // Adjust mode is not set here, so the tabs keep their own widths.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles[i]);
                // The size is already in pixels, taken from the sp resource by
                // getDimensionPixelSize.
                clipPagerTitleView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_15));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                // Text is drawn white, and the part covered by the white indicator is drawn in the
                // primary colour, so the selected title stays readable on the pill.
                clipPagerTitleView.setClipColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                // The lambda captures this tab's index i, so a tap selects the matching page.
                clipPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(i));
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.dp_30);
                float borderWidth = context.getResources().getDimension(R.dimen.dp_2);
                // The pill is sized from a 30dp height less a 2dp border at top and bottom: 30 -
                // 2*2 = 26dp tall, with a radius of 13dp and an offset of 2dp.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                // A radius of half the height gives fully rounded ends.
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager after the adapter has been set in initView.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
