/*
 * Shows collected goods as two swipeable pages under a tab strip. Each page is a
 * CollectGoodFragment created with its own type code. initView builds the fragment list and
 * installs the pager adapter, then calls initMagicIndicator. initMagicIndicator builds a navigator
 * from titles, attaches it to binding.magicIndicator and binds it to the same pager, so tab taps
 * and page swipes stay in step. initTitle sets up the toolbar on its own.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.CollectGoodActivityBinding;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.CollectGoodFragment;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 收藏产品
 */
public class CollectGoodActivity extends BaseActivity<CollectGoodActivityBinding, BasePresenter> {

    /**
     * Tab labels, matched to pages by index: title i sits over fragment i from initView, and
     * getCount uses this length, so a title added here needs a matching fragment there.
     */
    private final String[] titles = {"宝贝", "积分商品"};

    @Override
    protected void initView() {
        // The insertion order fixes the page index: position 0 gets type code 1 and position 1
        // gets type code 5, in line with the two titles.
        List<Fragment> list = new ArrayList<>();
        list.add(CollectGoodFragment.newInstance(1));
        list.add(CollectGoodFragment.newInstance(5));
        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, list);
        binding.viewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    @Override
    protected void initTitle() {
        // Builds the toolbar with a white back icon and white title on the primary colour; nothing
        // else in this class refers to it.
        new NavigationBar.Builder(this)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("我的收藏")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .setToolbarBack(R.color.colorPrimary)
                .builder();
    }


    private void initMagicIndicator() {
        // Adjust mode is on, so the two tabs share the navigator width instead of scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[i]);
                // getDimension returns a float pixel value; the int cast drops the fraction, so
                // 10dp at 2.75x density (27.5px) becomes 27px of horizontal padding on each side.
                simplePagerTitleView.setPadding((int) getResources().getDimension(R.dimen.dp_10), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
                simplePagerTitleView.setTypefaceMode(2);
                // getDimensionPixelSize already turns the sp resource into pixels, so the unit is
                // set to PX; passing the same number as SP would scale it a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.white));
                // The normal and selected colours both resolve to white here, so the title colour
                // does not change with selection.
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                // The lambda captures this tab's index i, so a tap jumps the pager straight to the
                // matching page.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.color_ffcc00));
                // Line height, corner radius and vertical offset all come from getDimension as
                // pixel floats, so the indicator scales with screen density.
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_1_5));
                indicator.setYOffset(getResources().getDimension(R.dimen.dp_7));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager after the adapter has been set in initView.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }


}
