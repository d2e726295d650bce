/*
 * Shows a paged list of unpaid order groups for one order type, with cancel and pay actions.
 * Refresh and load-more share page and feed onGetWaitPayOrderSuccess, as in the ordinary order
 * list. Paying with Alipay goes presenter, then onGetAlipayInfoSuccess, then a background PayTask,
 * then mHandler, which shows a toast and posts REFRESH_GOOD_ORDER. Paying with WeChat goes
 * presenter, then onGetWechatPayInfoSuccess sending a PayReq; the outcome arrives later as a
 * sticky EventWechatPayResult, which is handled only while the fragment is resumed.
 */
package cn.torlenia.app.page.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.AliPayResult;
import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.bean.WechatPayInfo;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.event.EventWechatPayResult;
import cn.torlenia.app.page.activity.GoodOrderDetailWaitPayActivity;
import cn.torlenia.app.page.adapter.GoodOrderWaitPayAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.dialog.ChoosePaymentDialog;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.fragment.iview.IGoodOrderWaitPayListView;
import cn.torlenia.app.page.presenter.GoodOrderWaitPayListPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.wxapi.WechatUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品订单列表（待支付）页面
 */

public class GoodOrderWaitPayListFragment extends BaseFragment<SwipeRefreshRecyclerViewPageBinding, GoodOrderWaitPayListPresenter> implements IGoodOrderWaitPayListView {

    private static final String EXTRA_ORDER_TYPE = "extra_order_type";

    public static GoodOrderWaitPayListFragment newInstance(int orderType) {
        GoodOrderWaitPayListFragment fragment = new GoodOrderWaitPayListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ORDER_TYPE, orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private GoodOrderWaitPayAdapter orderAdapter;
    private int orderType;

    /**
     * Starts at 0 but onRefresh sets it to 1 before the first request; page 1 means replace the
     * list, higher pages append.
     */
    private int page;
    private final int limit = 10;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        // Expects a non-null bundle, as newInstance supplies; getInt on a null bundle would throw.
        orderType = bundle.getInt(EXTRA_ORDER_TYPE);
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        orderAdapter = new GoodOrderWaitPayAdapter();
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            ++page;
            selectWaitPayOrderList();
        });
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderWaitPay orderWaitPay = orderAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.itemView: //订单详情
                    GoodOrderDetailWaitPayActivity.goIntent(mActivity, orderWaitPay.getGroup_order_id());
                    break;
                case R.id.cancel://取消订单
                    OperateConfirmDialog.build(mActivity, 0, "确认取消该订单？", null, "取消", "确认", isConfirm -> {
                        if (isConfirm) {
                            mPresenter.cancelWaitPayOrder(orderWaitPay.getGroup_order_id());
                        }
                    });
                    break;
                case R.id.pay: //付款
                    // The dialog shows the group's pay price, and the chosen payment decides which
                    // payment-info request the presenter makes; any other choice does nothing.
                    ChoosePaymentDialog.build(mActivity, orderWaitPay.getPay_price(), payment -> {
                        switch (payment) {
                            case ALI_PAY:
                                mPresenter.alipayWaitPayOrder(orderWaitPay.getGroup_order_id());
                                break;
                            case WECHAT_PAY:
                                mPresenter.wechatPayWaitPayOrder(orderWaitPay.getGroup_order_id());
                                break;
                        }
                    });
                    break;
            }
        });
        binding.recyclerView.setAdapter(orderAdapter);

        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(ContextCompat.getColor(mActivity, R.color.color_f3f3f3))
                .firstLineVisible(true)
                .build());
    }

    @Override
    protected GoodOrderWaitPayListPresenter getPresenter() {
        return new GoodOrderWaitPayListPresenter(this);
    }

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);
        onRefresh();
    }

    /**
     * Gates WeChat results so they are handled only while this fragment is resumed; starts true.
     */
    private boolean isReceiveWechatEvent = true;

    @Override
    public void onPause() {
        super.onPause();
        // While paused, an incoming payment result is ignored here instead of producing a toast
        // and refresh.
        isReceiveWechatEvent = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isReceiveWechatEvent = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName code) {
        if (code == EventName.REFRESH_GOOD_ORDER) {
            onRefresh();
        }
    }

    /**
     * Sticky delivery means a result posted before registration still reaches this method when the
     * fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatPayResult eventWechatPayResult) {
        if (!isReceiveWechatEvent) {
            return;
        }
        if (eventWechatPayResult.isSuccess()) {
            showToast("支付成功");
            // Posting REFRESH_GOOD_ORDER reaches this fragment's onEvent and every other
            // registered subscriber, so the lists reload from page 1.
            EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
        } else {
            showToast("支付失败");
        }
    }

    @Override
    public void onGetWaitPayOrderSuccess(List<OrderWaitPay> list) {
        // Same paging rule as the other list: page 1 clears the rows, and fewer than limit rows
        // ends load-more. For example, 3 rows gives loadMoreEnd and 10 rows gives
        // loadMoreComplete.
        if (page == 1) {
            orderAdapter.getData().clear();
        }
        int size = 0;
        if (list != null) {
            size = list.size();
            orderAdapter.addData(list);
        }
        if (size < limit) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(orderAdapter, R.mipmap.ic_empty_order_poster, "暂无订单！", null, null, null);
        orderAdapter.notifyDataSetChanged();
    }

    //支付宝支付请求码
    private static final int REQUEST_CODE_ALI_PAY = 1;

    /**
     * Bound to the looper of the thread that constructs the fragment, so handleMessage runs there
     * even though the Alipay result comes from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == REQUEST_CODE_ALI_PAY) {
                // msg.obj holds the map returned by payV2 in onGetAlipayInfoSuccess; the cast
                // depends on that sender.
                AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                String result = aliPayResult.getResult();
                String resultStatus = aliPayResult.getResultStatus();
                // Only a resultStatus equal to "9000" counts as success; any other value,
                // including null, shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                    //刷新订单列表
                    EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    @Override
    public void onGetAlipayInfoSuccess(String body) {
        // payV2 blocks until the payment flow returns, so it runs on a new thread and hands its
        // result back through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(body, true);
            Message msg = new Message();
            msg.what = REQUEST_CODE_ALI_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread alipayThread = new Thread(payRunnable);
        alipayThread.start();
    }

    @Override
    public void onGetWechatPayInfoSuccess(WechatPayInfo data) {
        // Each PayReq field is copied straight from the server-provided WechatPayInfo; this method
        // does not change or check any of them.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        req.packageValue = data.getMpackage();
        // Nothing comes back from this call; the payment outcome reaches this fragment only
        // through event().
        WechatUtils.getWechatApi().sendReq(req);
    }

    private void onRefresh() {
        page = 1;
        selectWaitPayOrderList();
    }

    /**
     * Unlike the general list, this query carries no status filter, only order_type, page and
     * limit.
     */
    private void selectWaitPayOrderList() {
        Map<String, String> map = new HashMap<>();
        map.put("order_type", String.valueOf(orderType));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.selectWaitPayOrderList(map);
    }
}
