/*
 * Shows the storefront for one merchant id taken from the launching intent. It has three tab
 * fragments plus a fourth navigation position that asks for customer-service numbers instead of
 * switching tabs. The header extends under the status bar, and as the app bar collapses the status
 * bar and toolbar back button fade in. loadData asks the presenter for the merchant's second-level
 * classifications and details. Classifications fill a paged menu that is visible only on the home
 * tab. Details fill the header and the follow button. The follow button calls the presenter, and
 * sticky collect events flip the stored follow flag and refresh the button text.
 */
package cn.torlenia.app.page.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.databinding.MerchantActivityBinding;
import cn.torlenia.app.event.EventCollectMerchant;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IMerchantView;
import cn.torlenia.app.page.adapter.MainGoodSecondClassifyViewPagerAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.fragment.MerchantClassifyFragment;
import cn.torlenia.app.page.fragment.MerchantCouponFragment;
import cn.torlenia.app.page.fragment.MerchantHomePageFragment;
import cn.torlenia.app.page.presenter.MerchantPresenter;
import cn.torlenia.app.page.widget.magicindicator.MagicIndicator;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.ListUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantActivity extends BaseActivity<MerchantActivityBinding, MerchantPresenter> implements IMerchantView {
    /**
     * Extra key written by goIntent and read by getIntentData.
     */
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 until the first tab is shown.
     */
    private int mCurrentIndex = -1;
    /**
     * getIntentData returns false when this extra is absent.
     */
    private String merchantId;
    /**
     * Null until details load; the click handler checks it before using it.
     */
    private Merchant merchant;
    private MainGoodSecondClassifyViewPagerAdapter classifyViewPagerAdapter;

    public static void goIntent(Activity activity, String merchantId) {
        // Calls AppManager.removeActivity for this class before starting a new instance with the
        // given id.
        AppManager.getAppManager().removeActivity(MerchantActivity.class);
        Intent intent = new Intent(activity, MerchantActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        activity.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        merchantId = intent.getStringExtra(EXTRA_MERCHANT_ID);
        return merchantId != null;
    }

    @Override
    protected void initView() {
        // The status bar height is added to the header image and mask heights and to the app bar's
        // top padding (status bar + dp_50), so content sits below a translucent status bar. For
        // example, with a 24 px status bar and a 150 px dp_50, the padding is 174 px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ImmersionBar.setStatusBarView(this, binding.statusBar);

        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) binding.headerImage.getLayoutParams();
        headerParams.height += statusBarHeight;
        RelativeLayout.LayoutParams maskParams = (RelativeLayout.LayoutParams) binding.headerMask.getLayoutParams();
        maskParams.height += statusBarHeight;

        binding.appBarLayout.setPadding(0, (int) (statusBarHeight + getResources().getDimension(R.dimen.dp_50)), 0, 0);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Collapse fraction is |offset| / totalScrollRange: 0 when expanded and 1 when
            // collapsed. For example, an offset of -150 with a range of 300 gives alpha 0.5.
            float scale = (float) Math.abs(verticalOffset) / binding.appBarLayout.getTotalScrollRange();
            binding.statusBar.setAlpha(scale);
            binding.toolbarBack.setAlpha(scale);
        });

        classifyViewPagerAdapter = new MainGoodSecondClassifyViewPagerAdapter();
        // i and j are the page and the item on that page; the listener reads the category id from
        // the adapter's nested data.
        classifyViewPagerAdapter.setOnMenuClickListener((i, j) -> ClassifyGoodActivity.goIntent(mActivity, merchantId, null, classifyViewPagerAdapter.getData().get(i).get(j).getStore_category_id()));
        binding.menuViewPager.setAdapter(classifyViewPagerAdapter);

        // Kept in a local variable so the sort view can forward order-type changes straight to
        // this fragment.
        MerchantHomePageFragment homePageFragment = MerchantHomePageFragment.newInstance(merchantId);
        mFragments.add(homePageFragment);
        mFragments.add(MerchantClassifyFragment.newInstance(merchantId));
        // List order gives tab indices 0 to 2; index 3 is handled separately in showFragment.
        mFragments.add(MerchantCouponFragment.newInstance(merchantId));

        binding.navigationBar.setOnBottomNavigationClickListener(this::showFragment);
        // Runs before classifications arrive, so the empty adapter leaves the menu hidden until
        // onGetMerchantClassifySuccess refreshes it.
        showFragment(0);

        binding.sortView.setOnOrderTypeChangeListener(homePageFragment::setOrderType);

        binding.back.setOnClickListener(onClick);
        binding.merchantView.setOnClickListener(onClick);
        binding.isCare.setOnClickListener(onClick);
        binding.searchView.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected MerchantPresenter getPresenter() {
        return new MerchantPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering delivers any pending sticky collect event right away, though it is applied
        // only once merchant is loaded.
        EventBus.getDefault().register(this);
        mPresenter.selectMerchantSecondClassify(merchantId);
        mPresenter.selectMerchantDetail(merchantId);
    }

    /**
     * The event toggles the flag instead of setting it, and only when the merchant ids match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCollectMerchantEvent(EventCollectMerchant eventCollectMerchant) {
        if (merchant != null && TextUtils.equals(merchant.getMer_id(), eventCollectMerchant.getMerchantId())) {
            merchant.setCare(!merchant.isCare());
            setCollectUI();
        }
    }

    @Override
    public void onGetMerchantDetailSuccess(Merchant merchant) {
        // With null details, the toast shows and merchant stays as before, so the header and
        // follow actions stay unset.
        if (merchant == null) {
            showToast("获取店铺详情失败");
            return;
        }
        this.merchant = merchant;
        Glide.with(this).load(this.merchant.getMer_avatar()).into(binding.headerImage);
        Glide.with(this).load(this.merchant.getMer_avatar()).placeholder(R.color.color_999999).into(binding.merchantAvatar);
        binding.merchantName.setText(this.merchant.getMer_name());
        // The count is followed by a fixed suffix text.
        binding.careCount.setText(this.merchant.getCare_count() + "人关注");
        setCollectUI();
    }

    @Override
    public void onGetMerchantClassifySuccess(List<Classify> classifies) {
        // Clearing first makes each result replace the pages instead of appending; null or empty
        // input leaves zero pages, which hides the menu.
        classifyViewPagerAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(classifies)) {
            // ListUtils.splitList with size 10 gives the nested page list that the menu listener
            // indexes.
            classifyViewPagerAdapter.addData(ListUtils.splitList(classifies, 10));
        }
        classifyViewPagerAdapter.notifyDataSetChanged();
        setClassifyAndIndicatorUI();
    }

    @Override
    public void onGetServicePhoneSuccess(List<String> numbers) {
        // Numbers arrive after selectServicePhone, which showFragment triggers for navigation
        // position 3.
        CallPhoneDialog.build(mActivity, "拨打客服电话", numbers);
    }

    /**
     * One listener shared by four views and dispatched by view id. merchantView and isCare stop
     * with a toast while merchant is null.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.merchantView:
                    if (merchant == null) {
                        showToast("未获取到店铺信息");
                        return;
                    }
                    MerchantInfoActivity.goIntent(mActivity, merchant);
                    break;
                case R.id.isCare:
                    if (merchant == null) {
                        showToast("未获取到店铺信息");
                        return;
                    }
                    // Chooses delete or create from the current flag; the button text changes only
                    // through setCollectUI.
                    if (merchant.isCare()) {
                        mPresenter.collectMerchantDelete(merchantId);
                    } else {
                        mPresenter.collectMerchantCreate(merchantId);
                    }
                    break;
                case R.id.searchView:
                    SearchActivity.goIntent(mActivity, merchantId);
                    break;
            }
        }
    };

    private boolean showFragment(int index) {
        // Position 3 is not a fragment. It requests phone numbers and returns false, leaving
        // mCurrentIndex and the checked tab unchanged.
        if (index == 3) {
            mPresenter.selectServicePhone(merchantId);
            return false;
        }

        if (mCurrentIndex == index) {
            return false;
        }

        binding.navigationBar.setChecked(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment targetFragment = mFragments.get(index);
        Fragment hideFragment = null;
        if (mCurrentIndex != -1) {
            hideFragment = mFragments.get(mCurrentIndex);
        }

        // Same add-once, then hide and show scheme as MainActivity, so tab fragments keep their
        // state.
        if (targetFragment.isAdded()) {
            if (hideFragment != null) {
                transaction.hide(hideFragment);
            }

            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.frameLayout, targetFragment);
            if (hideFragment != null) {
                transaction.hide(hideFragment);
            }
        }
        transaction.show(targetFragment);
        // Allows the commit after the state is saved instead of throwing.
        transaction.commitAllowingStateLoss();
        mCurrentIndex = index;
        // Called after mCurrentIndex is updated, because it reads the new index.
        setClassifyAndIndicatorUI();
        return true;
    }

    /**
     * Requires merchant to be non-null; both callers set or check it first.
     */
    private void setCollectUI() {
        if (merchant.isCare()) {
            binding.isCare.setText("取消关注");
        } else {
            binding.isCare.setText("关注");
        }
    }

    /**
     * On the home tab, the indicator is shown and the menu pager only when it has at least one
     * page; other tabs hide both.
     */
    public void setClassifyAndIndicatorUI() {
        if (mCurrentIndex == 0) {
            if (classifyViewPagerAdapter.getData().size() > 0) {
                binding.menuViewPager.setVisibility(View.VISIBLE);
            } else {
                binding.menuViewPager.setVisibility(View.GONE);
            }
            binding.indicatorView.setVisibility(View.VISIBLE);
        } else {
            binding.menuViewPager.setVisibility(View.GONE);
            binding.indicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Public accessor for the binding's MagicIndicator view.
     */
    public MagicIndicator getMagicIndicator() {
        return binding.magicIndicator;
    }
}
