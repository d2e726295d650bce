/*
 * Hosts five bottom-tab fragments and switches between them by hiding and showing, so each
 * fragment is added once and then kept alive. loadData registers for EventBus events and asks the
 * presenter for user info, order messages and the shopping-car count. Results come back through
 * the IMainView callbacks, which set badge counts on the navigation bar. Refresh events repeat the
 * same presenter calls. If the shared new-member coupon list has entries, a one-time coupon dialog
 * is built and the list is emptied.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.constant.Constant;
import cn.torlenia.app.databinding.MainActivityBinding;
import cn.torlenia.app.databinding.NewMemberCouponDialogBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IMainView;
import cn.torlenia.app.page.adapter.NewMemberCouponAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.fragment.ClassifyFragment;
import cn.torlenia.app.page.fragment.HomePageFragment;
import cn.torlenia.app.page.fragment.MessageFragment;
import cn.torlenia.app.page.fragment.MyFragment;
import cn.torlenia.app.page.fragment.ShoppingCarFragment;
import cn.torlenia.app.page.presenter.MainPresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.ListUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainActivityBinding, MainPresenter> implements IMainView {
    /**
     * Position in this list is the tab index used by showFragment and the navigation bar, from 0
     * to 4.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no tab has been shown yet, so the first switch has nothing to hide.
     */
    private int mCurrentIndex = -1;
    private ApplicationDialog mNewMemberCouponDialog;

    @Override
    protected void initView() {
        // Add order must match the navigation bar's positions, because showFragment indexes this
        // list directly.
        mFragments.add(new HomePageFragment());
        mFragments.add(new ClassifyFragment());
        mFragments.add(new MessageFragment());
        mFragments.add(new ShoppingCarFragment());
        mFragments.add(new MyFragment());

        // The listener gets showFragment's boolean result, which is false when the tapped tab is
        // already current.
        binding.navigationBar.setOnBottomNavigationClickListener(this::showFragment);
        // mCurrentIndex starts at -1, so this first call adds the home fragment and hides nothing.
        showFragment(0);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void loadData() {
        // onEvent receives events only after this registration.
        EventBus.getDefault().register(this);

        mPresenter.selectUserinfo();
        mPresenter.selectOrderMessage();
        mPresenter.selectShoppingCarCount();
        // Constant.newMemberCoupons is static shared state; the dialog is built only when it holds
        // entries.
        if (ListUtils.isListNotEmpty(Constant.newMemberCoupons)) {
            buildNewMemberCouponDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName event) {
        // Order and notice refreshes share one query; enum values not listed here are ignored.
        switch (event) {
            case REFRESH_USERINFO:
                mPresenter.selectUserinfo();
                break;
            case REFRESH_ORDER_MESSAGE:
            case REFRESH_NOTICE_MESSAGE:
                mPresenter.selectOrderMessage();
                break;
            case REFRESH_SHOPPING_CAR:
                mPresenter.selectShoppingCarCount();
                break;
            case CHECKED_HOME_PAGE:
                // Does nothing if home is already showing, because showFragment returns early.
                showFragment(0);
                break;
        }
    }

    @Override
    public void onGetMessageUnreadCount(int count) {
        binding.navigationBar.setMessageCount(count);
    }

    @Override
    public void onGetShoppingCarCountSuccess(int count) {
        binding.navigationBar.setShoppingCarCount(count);
    }

    private boolean showFragment(int index) {
        // Reselecting the current tab starts no transaction and leaves the status bar as it is.
        if (mCurrentIndex == index) {
            return false;
        }

        // Tabs 1, 3 and 4 get dark status-bar text; tabs 0 and 2 get light text.
        if (index == 1 || index == 3 || index == 4) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }

        // Sets the highlight here too, so a switch driven by an event keeps the bar in step.
        binding.navigationBar.setChecked(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment targetFragment = mFragments.get(index);
        Fragment hideFragment = null;
        if (mCurrentIndex != -1) {
            hideFragment = mFragments.get(mCurrentIndex);
        }

        // An added fragment stays in the manager, and later switches only hide and show it, so its
        // views and state survive. For example, the first 0→3 switch adds 3 and hides 0, and a
        // later 3→0 switch hides 3 and shows 0.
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

        // Allowing state loss lets a switch made after the state was saved go through rather than
        // throw; the change may not survive a state restore.
        transaction.commitAllowingStateLoss();
        // Set after the commit, so the next call hides this fragment.
        mCurrentIndex = index;
        return true;
    }

    private void buildNewMemberCouponDialog() {
        NewMemberCouponDialogBinding couponDialogBinding = NewMemberCouponDialogBinding.inflate(getLayoutInflater());
        couponDialogBinding.couponRv.setLayoutManager(new LinearLayoutManager(this));
        NewMemberCouponAdapter couponAdapter = new NewMemberCouponAdapter();
        couponAdapter.addData(Constant.newMemberCoupons);
        // Emptying the shared list stops later loadData runs from building the dialog again.
        Constant.newMemberCoupons.clear();
        couponDialogBinding.couponRv.setAdapter(couponAdapter);
        couponDialogBinding.couponRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .build());
        couponDialogBinding.viewCoupon.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The field is set when the dialog is shown at the end of this method, before any
                // button in it can be clicked.
                mNewMemberCouponDialog.dismiss();
                startActivity(CouponReceivedActivity.class);
            }
        });
        couponDialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                mNewMemberCouponDialog.dismiss();
            }
        });
        // show() returns the dialog, and the field keeps it for the two button listeners.
        mNewMemberCouponDialog = new ApplicationDialog.Builder(this)
                .setContentView(couponDialogBinding.getRoot())
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.dp_353),
                        (int) getResources().getDimension(R.dimen.dp_410))
                .show();
    }
}
