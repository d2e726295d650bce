/*
 * Shows a merchant's five goods tabs in a pager and links their titles to the tab strip held by
 * the enclosing merchant activity. The merchant id read from the arguments is passed into every
 * child page when initView builds them, so getIntentData has to run first. The title array and the
 * fragment list are parallel by index: tab i shows titles[i], and tapping it selects page i.
 * setOrderType hands one sort type to every child and then posts a refresh event, which the
 * children answer by reloading from page one once they are registered on the event bus.
 */
package cn.torlenia.app.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.MerchantHomePageFragmentBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.iview.IMerchantHomePageGoodView;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import cn.torlenia.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MerchantHomePageFragment extends BaseFragment<MerchantHomePageFragmentBinding, BasePresenter> {

    /**
     * The child fragments use this same key string in their own argument bundles.
     */
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    public static MerchantHomePageFragment newInstance(String merchantId) {
        MerchantHomePageFragment fragment = new MerchantHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MERCHANT_ID, merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tab labels in pager order. getCount returns this length, so it must stay equal to the number
     * of fragments added in initView, or a tapped title could select a page that does not exist.
     */
    private final String[] titles = {"推荐", "商品", "秒杀", "特价", "拼团"};
    private String merchantId;
    private List<Fragment> fragments;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            merchantId = bundle.getString(EXTRA_MERCHANT_ID);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        // The int arguments are is_spec_offer and then is_good. So this first tab asks for
        // recommended goods only, the next asks with both flags 0, and the fourth asks for
        // special-offer goods.
        fragments.add(MerchantHomePageGoodFragment.newInstance(merchantId,0,1));
        fragments.add(MerchantHomePageGoodFragment.newInstance(merchantId,0,0));
        fragments.add(MerchantHomePageSeckillGoodFragment.newInstance(merchantId));
        fragments.add(MerchantHomePageGoodFragment.newInstance(merchantId,1,0));
        fragments.add(MerchantHomePageGroupBuyGoodFragment.newInstance(merchantId));
        FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this,fragments);
        binding.viewPager.setAdapter(adapter);
        if (fragments.size()!=0){
            // The limit equals the page count, five here, so neighbouring pages are kept alive and
            // are not rebuilt on each swipe.
            binding.viewPager.setOffscreenPageLimit(fragments.size());
        }
        // Called after the adapter is set, so the indicator is bound to a pager that already has
        // its pages.
        initMagicIndicator();
    }

    /**
     * Each entry in fragments is cast to IMerchantHomePageGoodView, so every page added in
     * initView must implement it or the cast throws. The sort type is stored in all children
     * before the event is posted, so the reloads the event starts already send the new order. If
     * fragments is null or empty, no child is updated, but the event is still posted.
     */
    public void setOrderType(SortType sortType) {
        if (ListUtils.isListNotEmpty(fragments)) {
            for (int i = 0; i < fragments.size(); i++) {
                IMerchantHomePageGoodView fragment = (IMerchantHomePageGoodView) fragments.get(i);
                fragment.setOrderType(sortType);
            }
        }
        EventBus.getDefault().post(EventName.REFRESH_MERCHANT_GOOD_LIST);
    }

    @Override
    protected void loadData() {
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTypefaceMode(2);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                // The normal and selected colours are the same, so only the line indicator marks
                // the selected tab, not the text colour.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                simplePagerTitleView.setOnClickListener(v -> {
                    // index is the title's position, so it picks the page at the same position in
                    // fragments.
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                // Line height, corner radius and vertical offset come from dimension resources
                // rather than fixed pixel values.
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_1_5));
                indicator.setYOffset(getResources().getDimension(R.dimen.dp_10));
                return indicator;
            }
        });
        ((MerchantActivity) requireActivity()).getMagicIndicator().setNavigator(commonNavigator);
        // requireActivity is cast to MerchantActivity, so this fragment works only inside that
        // activity. The tab strip lives in that activity's layout, and bind keeps it in step with
        // swipes on this pager.
        ViewPagerHelper.bind(((MerchantActivity) requireActivity()).getMagicIndicator(), binding.viewPager);
    }
}
