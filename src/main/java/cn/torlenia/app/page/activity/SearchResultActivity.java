/*
 * Shows search results for a keyword in a pager that holds a goods page and, when asked for, a
 * merchants page with a tab strip. The static goIntent methods put the keyword, two flags and an
 * optional merchant id into the launch Intent, and getIntentData copies them into fields that
 * initView uses to build the fragments. After loadData registers with EventBus, sticky count
 * events rewrite the tab labels and rebuild the tab strip. The back button closes the screen, and
 * tapping the search box opens SearchActivity with the merchant id and closes this one.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.SearchResultActivityBinding;
import cn.torlenia.app.event.EventSearchGoodCount;
import cn.torlenia.app.event.EventSearchMerchantCount;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.SearchResultGoodFragment;
import cn.torlenia.app.page.fragment.SearchResultMerchantFragment;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索页
 * 1. 搜索商品
 * 2. 搜索商户
 */
public class SearchResultActivity extends BaseActivity<SearchResultActivityBinding, BasePresenter> {
    /**
     * Shown in the search box and handed to both result fragments.
     */
    private String keyword;
    /**
     * isShowMerchant decides whether the merchant fragment and the tab strip exist; isClock is
     * handed only to the goods fragment.
     */
    private boolean isShowMerchant,isClock;
    /**
     * Null when the four-argument goIntent was used; passed to the goods fragment and back to
     * SearchActivity.
     */
    private String merchantId;

    /**
     * Extra keys shared by goIntent and getIntentData, so a key changed on one side alone loses
     * that value.
     */
    private static final String EXTRA_KEYWORD = "extra_keyword";
    private static final String EXTRA_SHOW_MERCHANT = "extra_show_merchant";
    private static final String EXTRA_CLOCK_IN = "extra_clock_in";
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    /**
     * Tab labels: index 0 is goods and index 1 is merchants, matching the order the fragments are
     * added; the count handlers overwrite these entries.
     */
    private final String[] titles = new String[]{"商品", "店铺"};

    /**
     * Same launch without a merchant scope, so the merchant id extra is stored as null.
     */
    public static void goIntent(Context context, String keyword, boolean isShowMerchant, boolean isClockIn) {
       goIntent(context,keyword,isShowMerchant,isClockIn,null);
    }

    public static void goIntent(Context context, String keyword, boolean isShowMerchant, boolean isClockIn,String merchantId) {
      Intent intent = new Intent(context, SearchResultActivity.class);
      intent.putExtra(EXTRA_KEYWORD,keyword);
      intent.putExtra(EXTRA_SHOW_MERCHANT,isShowMerchant);
      intent.putExtra(EXTRA_CLOCK_IN,isClockIn);
      intent.putExtra(EXTRA_MERCHANT_ID,merchantId);
      context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        keyword = intent.getStringExtra(EXTRA_KEYWORD);
        // With no extra present the merchant tab is shown.
        isShowMerchant = intent.getBooleanExtra(EXTRA_SHOW_MERCHANT,true);
        isClock = intent.getBooleanExtra(EXTRA_CLOCK_IN,false);
        merchantId = intent.getStringExtra(EXTRA_MERCHANT_ID);
        return super.getIntentData(intent);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        binding.keyword.setText(keyword);
        List<Fragment> fragments = new ArrayList<>();
        // The goods fragment is always added first so that its position lines up with titles[0].
        fragments.add(SearchResultGoodFragment.getInstance(keyword,isClock,merchantId));
        // From here on the field holds false; only the goods fragment keeps the value it was
        // launched with.
        isClock = false;
        if(isShowMerchant){
            fragments.add(SearchResultMerchantFragment.getInstance(keyword));
        }
        FragmentStateAdapter2 fragmentAdapter = new FragmentStateAdapter2(this, fragments);
        binding.viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both pages created while the user switches between them.
        binding.viewPager.setOffscreenPageLimit(2);
        // Without the merchant page there is only one page, so the tab strip is hidden rather than
        // built.
        if(isShowMerchant){
            binding.magicIndicator.setVisibility(View.VISIBLE);
            initMagicIndicator();
        }else {
            binding.magicIndicator.setVisibility(View.GONE);
        }
        // Both views share one listener that tells them apart by view id.
        binding.back.setOnClickListener(onClick);
        binding.searchView.setOnClickListener(onClick);
    }

    @Override
    protected void loadData() {
        // Because both subscriptions are sticky, the latest count events posted before this point
        // are delivered as soon as registration happens.
        EventBus.getDefault().register(this);
    }


    /**
     * Runs on the main thread because it edits views; a count of 12 gives the label "商品(12)", and
     * zero or less gives the plain label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearchGoodCountEvent(EventSearchGoodCount count) {
        titles[0] = count.getCount() > 0 ? "商品(" + count.getCount() + ")" : "商品";
        // The navigator adapter reads titles only when it creates title views, so a new label
        // needs the whole strip to be rebuilt.
        initMagicIndicator();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearchMerchantCountEvent(EventSearchMerchantCount count) {
        titles[1] = count.getCount() > 0 ? "店铺(" + count.getCount() + ")" : "店铺";
        // Same as the goods handler, but writes the merchant label at index 1.
        initMagicIndicator();
    }

    /**
     * Each call creates a new navigator, replaces the one on the indicator and binds it to the
     * pager again, so the labels always come from the current titles array.
     */
    private void initMagicIndicator() {

        CommonNavigator mCommonNavigator = new CommonNavigator(mActivity);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Always two tabs, the length of titles.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTypefaceMode(2);
                // The dimension is already in pixels, so unit PX stops the size from being scaled
                // a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                simplePagerTitleView.setNormalColor(Color.WHITE);
                // Both states are white, so the selected tab is marked only by the indicator line.
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                // Tapping a tab moves the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line uses the fixed width set below instead of following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.color_ffcc00));
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_30));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_1_5));
                indicator.setYOffset(getResources().getDimension(R.dimen.dp_5));
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(mCommonNavigator);
        // Keeps the indicator in step with pager swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Handles both the back view and the search box, branching on the clicked view's id.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
          int id = v.getId();
          if(id == R.id.back){
              finish();
          }else if(id == R.id.searchView){
              // Opens a new search with the same merchant id, which may be null, and closes this
              // result screen behind it.
              SearchActivity.goIntent(mActivity,merchantId);
              finish();
          }
        }
    };

}
