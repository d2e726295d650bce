/*
 * Shows the user's received coupons as three swipeable pages under a pill-style tab strip. Each
 * page is a CouponReceivedFragment created with a type code, in the order 2, 3, 1. initView builds
 * the pages and the adapter, keeps every page alive off screen, then calls initMagicIndicator.
 * initMagicIndicator creates clip-text titles over a white rounded indicator, attaches them to
 * binding.magicIndicator and binds it to the same pager.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.CouponReceivedActivityBinding;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.CouponReceivedFragment;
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
 * @describe 我的优惠券
 */
public class CouponReceivedActivity extends BaseActivity<CouponReceivedActivityBinding, BasePresenter> {

    /**
     * Title i labels fragment i from initView, so the title order must follow the type codes 2, 3,
     * 1 used there.
     */
    private final String[] titles = {"通用券", "运费券", "店铺券"};

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The type codes are added in the order 2, 3, 1 rather than ascending, so the page index
        // is not the type code.
        fragmentList.add(CouponReceivedFragment.newInstance(2));
        fragmentList.add(CouponReceivedFragment.newInstance(3));
        fragmentList.add(CouponReceivedFragment.newInstance(1));
        FragmentStateAdapter2 fragmentAdapter = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        // The offscreen limit equals the page count (3), which keeps all three fragments alive as
        // the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        initMagicIndicator();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("我的优惠券")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    private void initMagicIndicator() {
        // Adjust mode is not set, so the tabs keep their own widths.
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
                // getDimensionPixelSize has already converted the sp resource to pixels.
                clipPagerTitleView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_15));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                // Text outside the indicator is white, and the part inside the white pill is
                // clipped to the primary colour.
                clipPagerTitleView.setClipColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                // Each title captures its own index i, so a tap moves the pager to that page.
                clipPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(i));
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.dp_30);
                float borderWidth = context.getResources().getDimension(R.dimen.dp_2);
                // Worked sizes: a 30dp strip less 2dp top and bottom gives a 26dp-tall pill with a
                // 13dp corner radius, set 2dp from the edge.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                // Half the line height as the radius makes both ends semicircular.
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so the pill follows swipes; the adapter is already set
        // in initView.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
