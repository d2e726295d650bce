/*
 * Builds the personal-centre screen: user profile, order-state badges, a set of shortcut entries
 * and an optional grid of recommended goods. Requests go through MyPresenter and return through
 * the onGet...Success callbacks, which only update views. Pull-to-refresh posts REFRESH_USERINFO
 * on EventBus; this fragment, registered in loadData, receives it on the main thread and reloads
 * user info, while order counts are reloaded directly. Recommendations are requested only when
 * UserUtils reports personal support on, checked at load, on refresh and on
 * PERSONAL_SUPPORT_STATUS_CHANGE.
 */
package cn.torlenia.app.page.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.OrderNumber;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.MyFragmentBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.ActivationCodeActivity;
import cn.torlenia.app.page.activity.ApplyOrderInvoiceActivity;
import cn.torlenia.app.page.activity.ClockInActivity;
import cn.torlenia.app.page.activity.CollectGoodActivity;
import cn.torlenia.app.page.activity.CollectMerchantActivity;
import cn.torlenia.app.page.activity.CouponCenterActivity;
import cn.torlenia.app.page.activity.CouponReceivedActivity;
import cn.torlenia.app.page.activity.FeedbackRecordActivity;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.activity.GoodRefundOrderActivity;
import cn.torlenia.app.page.activity.HelpCenterActivity;
import cn.torlenia.app.page.activity.IntegralMallActivity;
import cn.torlenia.app.page.activity.IntegralRecordActivity;
import cn.torlenia.app.page.activity.MerchantVerifyActivity;
import cn.torlenia.app.page.activity.MyCommentActivity;
import cn.torlenia.app.page.activity.OrderActivity;
import cn.torlenia.app.page.activity.OrderStatisticsActivity;
import cn.torlenia.app.page.activity.SettingActivity;
import cn.torlenia.app.page.adapter.MainGoodAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.fragment.iview.IMyView;
import cn.torlenia.app.page.presenter.MyPresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyFragmentBinding, MyPresenter> implements IMyView {
    private MainGoodAdapter goodAdapter;

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Two columns stacked vertically; in a staggered grid each item keeps its own height.
        binding.goodRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        goodAdapter = new MainGoodAdapter();
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position indexes the data list directly, as no header view is added to
            // this adapter.
            GoodDetailActivity.goIntent(mActivity, goodAdapter.getData().get(position).getProduct_id());
        });
        binding.goodRv.setAdapter(goodAdapter);
        // Spacing comes from the dp_5 dimension in pixels, truncated to an int.
        binding.goodRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));

        // Every entry shares one no-fast-click listener that dispatches by view id.
        binding.footprint.setOnClickListener(onClick);
        binding.setting.setOnClickListener(onClick);
        binding.allOrder.setOnClickListener(onClick);
        binding.waitPayOrder.setOnClickListener(onClick);
        binding.waitConfirmOrder.setOnClickListener(onClick);
        binding.waitSendOrder.setOnClickListener(onClick);
        binding.waitReceiveOrder.setOnClickListener(onClick);
        binding.refundOrder.setOnClickListener(onClick);
        binding.collect.setOnClickListener(onClick);
        binding.collectMerchant.setOnClickListener(onClick);
        binding.clockIn.setOnClickListener(onClick);
        binding.couponCenter.setOnClickListener(onClick);
        binding.myCoupon.setOnClickListener(onClick);
        binding.myComment.setOnClickListener(onClick);
        binding.helpCenter.setOnClickListener(onClick);
        binding.feedback.setOnClickListener(onClick);
        binding.applyInvoice.setOnClickListener(onClick);
        binding.orderStatistics.setOnClickListener(onClick);
        binding.verifyStatus.setOnClickListener(onClick);
        binding.integralView.setOnClickListener(onClick);
        binding.integralMall.setOnClickListener(onClick);
        binding.customerService.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    protected MyPresenter getPresenter() {
        return new MyPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registration precedes the requests so refresh events posted from here on reach onEvent.
        EventBus.getDefault().register(this);

        // Each callback updates its own views, so these two requests do not depend on one another.
        mPresenter.selectUserinfo();
        mPresenter.selectOrderNumber();

        // Recommended goods load here only if personalisation is on; otherwise the section is
        // hidden.
        setSupportData();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Besides the base dismissal, stops the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        switch (eventName) {
            case REFRESH_USERINFO:
                mPresenter.selectUserinfo();
                break;
            case REFRESH_ORDER_NUMBER:
                mPresenter.selectOrderNumber();
                break;
            // Re-checks the personalisation flag, which either requests goods again or hides the
            // section.
            case PERSONAL_SUPPORT_STATUS_CHANGE:
                setSupportData();
                break;
        }
    }

    /**
     * 我的点击事件
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            // Ids not listed here, including views that share the listener, do nothing.
            switch (v.getId()) {
                case R.id.footprint:
                    startActivity(ActivationCodeActivity.class);
                    break;
                case R.id.setting:
                    startActivity(SettingActivity.class);
                    break;
                case R.id.allOrder:
                    // The second argument is 0 for all orders and 1 to 4 for the wait-pay,
                    // wait-confirm, wait-send and wait-receive entries; the first argument is 0
                    // for all five.
                    OrderActivity.goIntent(mActivity, 0, 0);
                    break;
                case R.id.waitPayOrder:
                    OrderActivity.goIntent(mActivity, 0, 1);
                    break;
                case R.id.waitConfirmOrder:
                    OrderActivity.goIntent(mActivity, 0, 2);
                    break;
                case R.id.waitSendOrder:
                    OrderActivity.goIntent(mActivity, 0, 3);
                    break;
                case R.id.waitReceiveOrder:
                    OrderActivity.goIntent(mActivity, 0, 4);
                    break;
                case R.id.refundOrder:
                    startActivity(GoodRefundOrderActivity.class);
                    break;
                case R.id.collect:
                    startActivity(CollectGoodActivity.class);
                    break;
                case R.id.collectMerchant:
                    startActivity(CollectMerchantActivity.class);
                    break;
                case R.id.clockIn:
                    startActivity(ClockInActivity.class);
                    break;
                case R.id.couponCenter:
                    startActivity(CouponCenterActivity.class);
                    break;
                case R.id.myCoupon:
                    startActivity(CouponReceivedActivity.class);
                    break;
                case R.id.myComment:
                    startActivity(MyCommentActivity.class);
                    break;
                case R.id.helpCenter:
                    startActivity(HelpCenterActivity.class);
                    break;
                case R.id.feedback:
                    startActivity(FeedbackRecordActivity.class);
                    break;
                case R.id.applyInvoice:
                    startActivity(ApplyOrderInvoiceActivity.class);
                    break;
                case R.id.orderStatistics:
                    startActivity(OrderStatisticsActivity.class);
                    break;
                case R.id.verifyStatus:
                    startActivity(MerchantVerifyActivity.class);
                    break;
                case R.id.integralView:
                    startActivity(IntegralRecordActivity.class);
                    break;
                case R.id.integralMall:
                    startActivity(IntegralMallActivity.class);
                    break;
                case R.id.customerService:
                    // The numbers are fetched first; the dialog opens in onGetServicePhoneSuccess.
                    mPresenter.selectServicePhone();
                    break;
            }
        }
    };

    /********************************** start 回调 **********************************/

    @Override
    public void onGetUserinfoSuccess(Userinfo userinfo) {
        // The default avatar shows while the image loads.
        Glide.with(this).load(userinfo.getAvatar()).placeholder(R.mipmap.ic_default_avatar).into(binding.avatar);
        binding.nickname.setText(userinfo.getReal_name());

        // TextUtils.equals accepts null, so a missing verified value takes the unverified style.
        if (TextUtils.equals("1", userinfo.getVerified())) {
            binding.verifyStatus.setText("已认证");
            binding.verifyStatus.setBackgroundResource(R.drawable.stroke_1_cda873_corner_15_shape);
            binding.verifyStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_cda873));
        } else {
            binding.verifyStatus.setText("未认证");
            binding.verifyStatus.setBackgroundResource(R.drawable.stroke_1_dddddd_corner_30_selector);
            binding.verifyStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_999999));
        }

        // Icon and level text are set only when present; if absent, the views keep whatever they
        // showed before.
        if (userinfo.getUserLevel() != null) {
            if (!TextUtils.isEmpty(userinfo.getUserLevel().getBrokerage_icon())) {
                Glide.with(this).load(userinfo.getUserLevel().getBrokerage_icon()).into(binding.levelIcon);
            }

            if (!TextUtils.isEmpty(userinfo.getUserLevel().getBrokerage_name())) {
                // A level name "Gold" gives "当前等级：Gold  |  ".
                binding.levelText.setText("当前等级：" + userinfo.getUserLevel().getBrokerage_name() + "  |  ");
            }
        }

        // The phone number is shown masked through StringUtils.
        binding.telephone.setText(StringUtils.telephoneMask(userinfo.getPhone()));
        binding.integral.setText(userinfo.getIntegral());
        binding.couponCount.setText(userinfo.getTotal_coupon());
        binding.footprintCount.setText(userinfo.getTotal_visit_product());
    }

    @Override
    public void onGetRecommendGoodSuccess(List<Good> goods) {
        // The list is replaced, not appended, on each result.
        goodAdapter.getData().clear();
        if (goods != null) {
            goodAdapter.addData(goods);
        }
        goodAdapter.notifyDataSetChanged();

        // Visibility follows the resulting size: the title goes INVISIBLE and keeps its space,
        // while the grid goes GONE.
        if (goodAdapter.getData().size() > 0) {
            binding.recommendGoodTitleView.setVisibility(View.VISIBLE);
            binding.goodRv.setVisibility(View.VISIBLE);
        } else {
            binding.recommendGoodTitleView.setVisibility(View.INVISIBLE);
            binding.goodRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetOrderNumberSuccess(OrderNumber orderNumber) {
        // A null result leaves every badge as it was.
        if (orderNumber != null) {
            // Badges cap at 99: 150 unpaid orders show "99", 3 show "3"; zero or less hides the
            // badge with INVISIBLE, keeping its space. The next four blocks follow the same rule.
            if (orderNumber.getNoPay() > 0) {
                binding.noPay.setText(String.valueOf(Math.min(orderNumber.getNoPay(), 99)));
                binding.noPay.setVisibility(View.VISIBLE);
            } else {
                binding.noPay.setVisibility(View.INVISIBLE);
            }

            if (orderNumber.getNoConfirm() > 0) {
                binding.noConfirm.setText(String.valueOf(Math.min(orderNumber.getNoConfirm(), 99)));
                binding.noConfirm.setVisibility(View.VISIBLE);
            } else {
                binding.noConfirm.setVisibility(View.INVISIBLE);
            }

            if (orderNumber.getNoDeliver() > 0) {
                binding.noDeliver.setText(String.valueOf(Math.min(orderNumber.getNoDeliver(), 99)));
                binding.noDeliver.setVisibility(View.VISIBLE);
            } else {
                binding.noDeliver.setVisibility(View.INVISIBLE);
            }

            if (orderNumber.getNoPostage() > 0) {
                binding.noPostage.setText(String.valueOf(Math.min(orderNumber.getNoPostage(), 99)));
                binding.noPostage.setVisibility(View.VISIBLE);
            } else {
                binding.noPostage.setVisibility(View.INVISIBLE);
            }

            if (orderNumber.getRefund() > 0) {
                binding.refund.setText(String.valueOf(Math.min(orderNumber.getRefund(), 99)));
                binding.refund.setVisibility(View.VISIBLE);
            } else {
                binding.refund.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onGetServicePhoneSuccess(List<String> phones) {
        // Opens the call dialog with the titled list of numbers the presenter returned.
        CallPhoneDialog.build(mActivity, "拨打客服电话", phones);
    }

    /********************************** end 回调 **********************************/

    /**
     * 功能描述：刷新
     */
    private void onRefresh() {
        // Posted rather than called directly, so this fragment's own subscriber runs
        // selectUserinfo and any other registered subscriber refreshes too.
        EventBus.getDefault().post(EventName.REFRESH_USERINFO);
        mPresenter.selectOrderNumber();
        // Recommendations follow the personalisation setting on pull-to-refresh as well.
        setSupportData();
    }

    /**
     * 功能描述：根据是否开启个性化推荐，加载或隐藏推荐商品
     */
    private void setSupportData() {
        // When off, no request is made and the section is hidden; goods already in the adapter
        // stay there but are not shown.
        if (UserUtils.getInstance().isPersonalSupport()) {
            mPresenter.selectRecommendGood();
        } else {
            binding.recommendGoodTitleView.setVisibility(View.INVISIBLE);
            binding.goodRv.setVisibility(View.GONE);
        }
    }
}
