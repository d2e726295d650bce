/*
 * Hosts the order screen's six status tabs, each a child list fragment built with the same
 * orderType, and opens on the tab given by index. Both values come from the arguments in
 * getIntentData and must be set before initView runs. The titles array and the fragment list are
 * matched by position, so adding or reordering a tab means changing both. initMagicIndicator
 * builds the title row and binds it to the pager, and the starting tab is selected only after
 * that.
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

/**
 * 商品订单 全部,待付款 待确认 待发货 待收货 待评价
 */
public class GoodOrderFragment extends BaseFragment<OrderFragmentBinding, BasePresenter> {

    /**
     * One label per tab, in the same order as the fragments added in initView.
     */
    private final String[] titles = {
            "全部",
            "待付款",
            "待确认",
            "待发货",
            "待收货",
            "待评价"};

    private static final String EXTRA_INDEX = "extra_index";
    private static final String EXTRA_ORDER_TYPE = "extra_order_type";

    /**
     * Starting tab position; it is 0 when no argument was given.
     */
    private int index;
    /**
     * Passed unchanged to every child fragment.
     */
    private int orderType;

    public static GoodOrderFragment getInstance(int index, int orderType) {
        GoodOrderFragment fragment = new GoodOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_INDEX, index);
        bundle.putInt(EXTRA_ORDER_TYPE, orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            index = bundle.getInt(EXTRA_INDEX);
            orderType = bundle.getInt(EXTRA_ORDER_TYPE);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The arguments pick each tab's content. Tab 0 passes -2, and tab 1 uses its own fragment
        // class. Tabs 2 and 3 both pass 0 and differ only by a third argument of 0 or 1. Tabs 4
        // and 5 pass 1 and 2.
        fragmentList.add(GoodOrderListFragment.newInstance(orderType, -2));
        fragmentList.add(GoodOrderWaitPayListFragment.newInstance(orderType));
        fragmentList.add(GoodOrderListFragment.newInstance(orderType, 0, 0));
        fragmentList.add(GoodOrderListFragment.newInstance(orderType, 0, 1));
        fragmentList.add(GoodOrderListFragment.newInstance(orderType, 1)); // 待收货
        fragmentList.add(GoodOrderListFragment.newInstance(orderType, 2));
        FragmentStateAdapter2 fragmentStateAdapter2 = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(fragmentStateAdapter2);
        // Keeps all six pages alive, so switching tabs does not rebuild and reload a list.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        // The indicator is bound first, and the starting tab is chosen after it without animation,
        // so the bound title row also sees that change.
        initMagicIndicator();

        // 切换到指定的页面
        binding.viewPager.setCurrentItem(index, false);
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
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_ff9935));
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so only the title colors show the selection.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Binds the pager and the title row so that swiping also changes the highlighted title.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
