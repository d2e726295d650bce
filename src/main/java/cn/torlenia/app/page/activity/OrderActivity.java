/*
 * Hosts three order lists in a pager under a clip-style tab bar: goods orders, group-buy orders
 * and points-mall orders. Callers pass parentIndex, which picks the starting tab, and childIndex,
 * which is given only to the fragment of that tab while the other tabs get 0. getIntentData reads
 * both values before initView builds the fragments, attaches the adapter, binds the tab bar and
 * then jumps to parentIndex.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.OrderActivityBinding;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.GoodOrderFragment;
import cn.torlenia.app.page.fragment.IntegralOrderFragment;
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
 * 商品购买记录
 */
public class OrderActivity extends BaseActivity<OrderActivityBinding, BasePresenter> {
    private static final String EXTRA_PARENT_INDEX = "extra_parent_index";
    private static final String EXTRA_CHILD_INDEX = "extra_child_index";
    /**
     * Tab titles. Their order must match the order of fragmentList built in initView, because tab
     * i switches to page i.
     */
    private final String[] titles = new String[]{"商品订单", "拼团订单", "积分商城订单"};
    private int parentIndex;
    private int childIndex;

    public static void goIntent(Context context, int parentIndex, int childIndex) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(EXTRA_PARENT_INDEX, parentIndex);
        intent.putExtra(EXTRA_CHILD_INDEX, childIndex);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(@NonNull Intent intent) {
        // A missing extra defaults to 0, which means the first tab and the first sub-state.
        parentIndex = intent.getIntExtra(EXTRA_PARENT_INDEX, 0);
        childIndex = intent.getIntExtra(EXTRA_CHILD_INDEX, 0);
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Only the fragment of the opening tab receives childIndex. Case 1 gives it to the second
        // GoodOrderFragment, case 2 to IntegralOrderFragment.getInstance, and any other value,
        // including 0, to the first fragment. For example, goIntent(ctx, 2, 1) opens the
        // points-mall tab with IntegralOrderFragment.getInstance(1). The first two tabs use the
        // same fragment class and differ only in its second argument.
        switch (parentIndex) {
            case 1:
                fragmentList.add(GoodOrderFragment.getInstance(0, 0));
                fragmentList.add(GoodOrderFragment.getInstance(childIndex, 4));
                fragmentList.add(new IntegralOrderFragment());
                break;
            case 2:
                fragmentList.add(GoodOrderFragment.getInstance(0, 0));
                fragmentList.add(GoodOrderFragment.getInstance(0, 4));
                fragmentList.add(IntegralOrderFragment.getInstance(childIndex));
                break;
            default:
                fragmentList.add(GoodOrderFragment.getInstance(childIndex, 0));
                fragmentList.add(GoodOrderFragment.getInstance(0, 4));
                fragmentList.add(new IntegralOrderFragment());
                break;
        }
        FragmentStateAdapter2 viewPagerAdapter = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 keeps all three order pages in memory instead of recreating them when the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        initMagicIndicator();
        // This runs after the indicator is bound, so the tab bar starts on the same page. Passing
        // false makes the jump without a scroll animation.
        binding.viewPager.setCurrentItem(parentIndex, false);
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("我的订单")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_15));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                clipPagerTitleView.setClipColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                // A tapped title switches the pager to the page with the same index.
                clipPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded pill inside the tab bar. Its height is the bar height minus a
                // border on each side; for example, 30dp and 2dp give 26dp. The radius is half
                // that, and the Y offset equals the border, so the pill sits inside the bar.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.dp_30);
                float borderWidth = context.getResources().getDimension(R.dimen.dp_2);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
