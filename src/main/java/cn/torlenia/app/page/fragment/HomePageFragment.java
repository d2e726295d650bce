/*
 * Builds the home screen: a collapsing app bar with scan, search and customer-service buttons, a
 * scrolling hot-search marquee, and a tabbed pager of goods categories. loadData asks the
 * presenter for categories and hot searches, and the presenter answers through the IHomePageView
 * callbacks below. onGetClassifySuccess rebuilds the shared classifyList and the page list side by
 * side, so tab i always matches page i, and then rebuilds the tab strip from that list. The scan
 * button first checks camera permission through EasyPermissions; the service buttons fetch phone
 * numbers and show them in a call dialog.
 */
package cn.torlenia.app.page.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.databinding.HomePageFragmentBinding;
import cn.torlenia.app.interfaces.AppBarStateChangeListener;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.ScanActivity;
import cn.torlenia.app.page.activity.SearchActivity;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.fragment.iview.IHomePageView;
import cn.torlenia.app.page.presenter.HomePagePresenter;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import cn.torlenia.app.utils.ListUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HomePageFragment extends BaseFragment<HomePageFragmentBinding, HomePagePresenter> implements IHomePageView {

    @Override
    protected void initView() {
        // The divider line and the second service button show only while the bar is fully
        // collapsed; in every other state they are hidden.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    binding.line.setVisibility(View.VISIBLE);
                    binding.service1.setVisibility(View.VISIBLE);
                } else {
                    binding.line.setVisibility(View.GONE);
                    binding.service1.setVisibility(View.GONE);
                }
            }
        });
        // All four buttons share one listener, which picks the action by view id in onMyClick
        // below.
        binding.sweep.setOnClickListener(onClick);
        binding.searchView.setOnClickListener(onClick);
        binding.service.setOnClickListener(onClick);
        binding.service1.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        // Lets ImmersionBar fit the placeholder statusBar view to the system status bar, so the
        // content starts below it.
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    protected HomePagePresenter getPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    protected void loadData() {
        // The two requests are independent, and each result comes back through its own callback;
        // categories drive both the tabs and the pages.
        mPresenter.selectClassify();
        mPresenter.selectHotSearch();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions needs this forwarded result to run the @AfterPermissionGranted method
        // once the camera request is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private final String[] perms = {Manifest.permission.CAMERA};
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Holds the tab titles, which the tab adapter reads by index; its entries line up one for one
     * with the pages built in onGetClassifySuccess.
     */
    private final List<Classify> classifyList = new ArrayList<>();

    @Override
    public void onGetClassifySuccess(List<Classify> classifyList) {
        // The parameter shadows this field, so this.classifyList is the tab list and classifyList
        // is the server result.
        this.classifyList.clear();
        List<Fragment> fragmentList = new ArrayList<>();
        // A locally built first entry, with a fixed label and paired with MainPageFragment, keeps
        // position 0 for the main page whatever the server sends.
        Classify classify = new Classify();
        classify.setCate_name("首页");
        this.classifyList.add(classify);
        fragmentList.add(new MainPageFragment());
        // With a null or empty result only the first tab and page exist; with 3 categories there
        // are 4 tabs and 4 pages, and category k sits at index k+1 in both lists.
        if (ListUtils.isListNotEmpty(classifyList)) {
            this.classifyList.addAll(classifyList);
            for (int i = 0; i < classifyList.size(); i++) {
                Fragment fragment = MainGoodFragment.getInstance(classifyList.get(i));
                fragmentList.add(fragment);
            }
        }
        FragmentStateAdapter2 fragmentStateAdapter = new FragmentStateAdapter2(this, fragmentList);
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // Setting the limit to the page count asks the pager to keep every category page alive
        // instead of recreating it on swipe.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        // The navigator is rebuilt on each result so that its count and titles match the new list.
        initMagicIndicator();
    }

    @Override
    public void onGetHotSearchSuccess(List<String> hotSearchList) {
        binding.marqueeView.startWithList(hotSearchList);
    }

    @Override
    public void onGetServicePhoneSuccess(List<String> servicePhoneList) {
        // The dialog is built from whatever list the presenter returned.
        CallPhoneDialog.build(mActivity, "拨打客服电话", servicePhoneList);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // getDimension returns pixels as a float; the int cast truncates.
        commonNavigator.setRightPadding((int) getResources().getDimension(R.dimen.dp_5));
        commonNavigator.setLeftPadding((int) getResources().getDimension(R.dimen.dp_5));
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return classifyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(classifyList.get(index).getCate_name());
                simplePagerTitleView.setPadding((int) getResources().getDimension(R.dimen.dp_10), 0,
                        (int) getResources().getDimension(R.dimen.dp_10), 0);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                // getDimensionPixelSize already gives pixels, so COMPLEX_UNIT_PX stops the size
                // from being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_17));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_f2ffffff));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                // index is captured per title, so tapping a title jumps straight to the page at
                // the same position.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.color_ffcc00));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_1_5));
                indicator.setYOffset(getResources().getDimension(R.dimen.dp_10));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding last ties the indicator to the pager so that swipes move the selected title and
        // the underline.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * EasyPermissions calls this method again after REQUEST_CODE_CAMERA is granted, so one tap
     * leads to the scanner once the user allows the camera.
     */
    @AfterPermissionGranted(REQUEST_CODE_CAMERA)
    private void startScan() {
        if (EasyPermissions.hasPermissions(requireActivity(), perms))
            startActivity(ScanActivity.class);
        else {
            // 没有权限时申请权限
            showToast("扫一扫需要相机权限");
            // The same text is shown as a toast now and passed as the rationale that
            // EasyPermissions may show.
            EasyPermissions.requestPermissions(this, "扫一扫需要相机权限", REQUEST_CODE_CAMERA, perms);
        }
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            switch (view.getId()) {
                case R.id.sweep:
                    startScan();
                    break;
                case R.id.searchView:
                    startActivity(SearchActivity.class);
                    break;
                // Both service buttons, the one in the header and the one that appears on
                // collapse, lead to the same phone-number request.
                case R.id.service:
                case R.id.service1:
                    mPresenter.selectServicePhone();
                    break;
            }
        }
    };
}
